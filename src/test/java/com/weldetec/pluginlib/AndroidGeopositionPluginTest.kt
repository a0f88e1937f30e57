/*
 * Checks, through host, the country code the plug-in gives its callback; each one-element list
 * also asserts exactly one callback.
 */
package com.weldetec.pluginlib

import android.app.Activity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidGeopositionPluginTest
{
    @Test
    fun answersSimThenNetworkThenLocaleOnce()
    {
        // A lowercase SIM code beats the network code and comes back uppercased.
        assertEquals(listOf("DE"), host("de", "fr"))
        assertEquals(listOf("FR"), host("", "fr"))
        assertEquals(listOf("USA"), host("", ""))
    }

    @Test
    fun answersOnceWithoutTelephonyOrLocaleCountry()
    {
        // A null system service makes host skip the telephony setup.
        assertEquals(listOf("USA"), host("", "", object : Activity() { override fun getSystemService(name: String): Any? = null }))
        // A language-only locale has no country, and this default stays set for the asserts below.
        Locale.setDefault(Locale("tr"))
        assertEquals(listOf("USA"), host("", ""))
        assertEquals(listOf("IT"), host("it", ""))
    }
}
