/*
 * On each Unit signal, prompts for fine and coarse location permissions together through
 * ActivityCompat, tagging the request with code 2101.
 */
package app.channel.handlers

import android.Manifest
import androidx.core.app.ActivityCompat
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import io.reactivex.functions.Consumer as e_2

class LocationPermissionRequester(private val activity: MainActivity) : e_2<Unit> {
    override fun accept(value: Unit) {
        requestLocationPermissions()
    }

    private fun requestLocationPermissions() {
        // The answer returns to the activity's onRequestPermissionsResult carrying the same
        // request code, which lets it match this prompt.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            2101
        )
    }
}
