package com.weldetec.pluginlib

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app that loads the plug-in: sets the SIM's and network's country, then hands the plug-in
// its Activity and a callback that prints each code; returns the codes.
fun host(sim: String, network: String, activity: Activity = Robolectric.buildActivity(Activity::class.java).get()): List<String>
{
    (activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.let {
        shadowOf(it).setSimCountryIso(sim)
        shadowOf(it).setNetworkCountryIso(network)
    }
    val codes = mutableListOf<String>()
    AndroidGeopositionPlugin().GetGeolocation(activity) { println(it); codes += it }
    return codes
}

@RunWith(RobolectricTestRunner::class)
class Example
{
    @Test
    fun run()
    {
        host(System.getProperty("sim", ""), System.getProperty("network", ""))
    }
}
