/*
 * Fetches one high-accuracy fix from the fused location provider and reports its latitude and
 * longitude through onNewLocationAvailable. getCurrentLocation first runs checkPermission; if
 * either location permission is missing, it requests both and stops for that call. Otherwise it
 * starts an asynchronous check of the device location settings and sends the location request
 * right away. The context is cast to Activity for both the permission request and the settings
 * listener, so it must be one. Set the callback before calling, since the fix arrives later.
 */
package com.braderix.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import javax.inject.Inject

class CurrentLocation @Inject constructor(val context: Context) {

    fun getCurrentLocation(){
        if (checkPermission()) {
            val mLocationRequest = LocationRequest()
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // An interval of 0 together with numUpdates 1 asks for one fix as soon as possible,
            // after which updates stop.
            mLocationRequest.interval = 0
            mLocationRequest.fastestInterval = 0
            mLocationRequest.numUpdates = 1
            val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
            val client: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
            // Only failure is handled here; a resolvable failure opens the system settings dialog
            // with REQUEST_CODE_CHECK_LOCATION_SETTINGS, and the request below does not wait for
            // this task.
            client.addOnFailureListener(context as Activity) { e ->
                if (e is ResolvableApiException) {
                    try {
                        e.startResolutionForResult(context, Constants.REQUEST_CODE_CHECK_LOCATION_SETTINGS)
                    } catch (sendEx: IntentSender.SendIntentException) {
                    }
                }
            }
            // Returns only when neither fine nor coarse permission is held.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
                return
            }
            // Results are delivered on the Looper of the thread that calls this method.
            fusedLocationProviderClient.requestLocationUpdates(
                mLocationRequest, object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        val location = locationResult.lastLocation
                            onNewLocationAvailable?.invoke(
                                location.latitude,
                                location.longitude
                            )
                    }
                },
                Looper.myLooper()
            )
        }
    }

    /**
     * Receives latitude first, then longitude; while it is null, a fix that arrives is dropped.
     */
    var onNewLocationAvailable: ((lat: Double, long: Double) -> Unit)? = null

    private fun checkPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED) {
            true
        } else {

            // The user's answer goes to the Activity's permission result with
            // LOCATION_REQUEST_CODE; nothing here retries, so getCurrentLocation has to be called
            // again after a grant.
            ActivityCompat.requestPermissions(context as Activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION), Constants.LOCATION_REQUEST_CODE)
            false
        }
    }

}
