/*
 * On each Unit signal, asks in one prompt for phone-state, call-log, calling and outgoing-call
 * permissions under request code 2201.
 */
package app.channel.handlers

import android.Manifest
import android.os.Build
import androidx.core.app.ActivityCompat
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import io.reactivex.functions.Consumer as e_2

class PhonePermissionRequester(private val activity: MainActivity) : e_2<Unit> {
    override fun accept(value: Unit) {
        requestPhonePermissions()
    }

    private fun requestPhonePermissions() {
        // The list is mutable so that the version-gated permission below can be appended before it
        // is converted to an array.
        val permissions = mutableListOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.PROCESS_OUTGOING_CALLS
        )

        // ANSWER_PHONE_CALLS exists only from Android O (API 26); older devices are asked for just
        // the four base permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        }

        ActivityCompat.requestPermissions(
            activity,
            permissions.toTypedArray(),
            2201
        )
    }
}
