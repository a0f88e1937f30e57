package com.weldetec.pluginlib

// Implemented by the app that loads the plug-in; GetGeolocation hands it the country code.
fun interface GeopositionCallback
{
    fun GeolocResult(code: String)
}
