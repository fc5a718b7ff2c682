/*
 * On each Unit signal, asks for READ_CONTACTS through ActivityCompat with request code 2501; the
 * answer returns to the activity's permission callback.
 */
package app.channel.handlers

import android.Manifest
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import io.reactivex.functions.Consumer as e_2

class ReadContactsRequester(private val activity: MainActivity) : e_2<Unit> {
    override fun accept(value: Unit) {
        androidx.core.app.ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_CONTACTS),
            2501
        )
    }
}
