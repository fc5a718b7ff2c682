/*
 * On each Unit signal, opens the system screen for the draw-over-other-apps permission, using
 * request code 2001 for the result.
 */
package app.channel.handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import io.reactivex.functions.Consumer as e_2

class OverlayPermissionRequester(private val activity: MainActivity) : e_2<Unit> {
    override fun accept(value: Unit) {
        activity.startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${activity.packageName}")
            ),
            2001
        )
    }
}
