/*
 * On each Unit signal, prompts for the RECORD_AUDIO microphone permission through ActivityCompat,
 * with request code 2601 identifying the result.
 */
package app.channel.handlers

import android.Manifest
import androidx.core.app.ActivityCompat
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import io.reactivex.functions.Consumer as e_2

class RecordAudioPermissionRequester(private val activity: MainActivity) : e_2<Unit> {
    override fun accept(value: Unit) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            2601
        )
    }
}
