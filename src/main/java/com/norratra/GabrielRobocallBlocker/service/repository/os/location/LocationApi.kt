/*
 * Exposes the device's last known location from Google Play services' fused location provider as
 * an RxJava Single. Subscribing builds the client from the injected context and registers a
 * completion listener. The Single succeeds with a non-null Location or errors with the shared
 * LocationApiInvalidLocationException, never with the underlying cause.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location

import com.norratra.GabrielRobocallBlocker.service.repository.os.location.exception.LocationApiInvalidLocationException
import com.google.android.gms.location.LocationServices

import io.reactivex.Single

class LocationApi(val context: Context) {

    /**
     * Lint's permission check is suppressed, so callers must make sure location permission is
     * granted before subscribing.
     */
    @SuppressLint("MissingPermission")
    fun lastKnownLocationSingle(): Single<Location> {
        return Single
            .create {
                try {
                    val locationProviderClient =
                        LocationServices.getFusedLocationProviderClient(context)

                    locationProviderClient.lastLocation
                        .addOnCompleteListener { task ->
                            try {
                                // A successful task can still carry a null result, so both that
                                // case and a failed task are thrown into the catch below and
                                // become the same error.
                                if (task.isSuccessful && task.result != null) {
                                    it.onSuccess(task.result)
                                } else {
                                    throw RuntimeException()
                                }
                            } catch (e: Exception) {
                                it.onError(LocationApiInvalidLocationException)
                            }
                        }
                } catch (exception: Exception) {
                    it.onError(LocationApiInvalidLocationException)
                }
            }
    }
}
