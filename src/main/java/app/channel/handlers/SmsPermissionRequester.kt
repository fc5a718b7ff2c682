/*
 * On each Unit signal, asks for READ_SMS and RECEIVE_SMS together in one prompt, with request code
 * 2401 identifying the answer in the activity's callback.
 */
package app.channel.handlers

import android.Manifest
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import io.reactivex.functions.Consumer as e_2

class SmsPermissionRequester(private val activity: MainActivity) : e_2<Unit> {
    override fun accept(value: Unit) {
        androidx.core.app.ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS
            ),
            2401
        )
    }
}
