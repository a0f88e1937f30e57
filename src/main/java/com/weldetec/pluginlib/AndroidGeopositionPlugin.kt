/*
 * Finds a country code for the device and passes it to the callback once per call, on the calling
 * thread. Each source is tried only if the previous one gave an empty string: SIM country, network
 * country, default locale's three-letter country, default locale's country, then the first
 * configured locale.
 */
package com.weldetec.pluginlib

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

class AndroidGeopositionPlugin
{
    fun GetGeolocation(activity: Activity, cb: GeopositionCallback)
    {
        var code = ""

        // A null service skips both telephony lookups, so the code stays empty for the locale
        // fallbacks.
        val telManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (null != telManager) {

            code = telManager.simCountryIso.uppercase()
            if (code.isEmpty())
            {
                code = telManager.networkCountryIso.uppercase()
            }

        }

        if (code.isEmpty())
        {
            // sim карта не вставлена или карта не могла зарегистрироваться в сети выбранного оператора
            code = Locale.getDefault().isO3Country.toUpperCase()
        }

        if (code.isEmpty())
        {
            code = Locale.getDefault().country.toUpperCase()
        }

        if (code.isEmpty())
        {
            // определить страну не удалось
            val loc = activity.resources.configuration.locales
            // With no configured locales the placeholder is sent instead, and neither value is
            // uppercased.
            code = if (loc.size() <= 0) LOC_UNDEF else loc[0].isO3Country
            cb.GeolocResult(code)
            return
        }

        cb.GeolocResult(code)
    }

    companion object {

        // The minimum distance to change Updates
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES = 50f

        // The minimum time between updates
        private const val MIN_TIME_BW_UPDATES = 1000L

        private const val LOC_UNDEF = "location_undefined"
    }
}
