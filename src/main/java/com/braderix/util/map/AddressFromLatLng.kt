package com.braderix.util.map

import android.content.Context
import android.location.Geocoder
import java.io.IOException
import java.util.Locale

/**
 * Requests at most one match and returns the first line of its address, or null when there is none.
 */
@Throws(IOException::class)
fun Context.getAddressFromLatLng(lat: Double, lon: Double): String? {
    val geocoder = Geocoder(this , Locale.getDefault())
    val address = geocoder.getFromLocation(lat, lon, 1)
    return address?.firstOrNull()?.getAddressLine(0)
}
