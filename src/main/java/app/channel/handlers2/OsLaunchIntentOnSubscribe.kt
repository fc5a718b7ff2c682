/*
 * On subscribe, builds an Intent that starts MainActivity from the application context with
 * Flutter launch extras (route "/", the default background mode, engine destroyed with the
 * activity) and emits it. Any exception while building it is wrapped, with its cause, in
 * MainViewModelUnableToHandleOsMethodChannelUrlException.
 */
package app.channel.handlers2

import android.content.Intent
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToHandleOsMethodChannelUrlException
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// f.b.v
class OsLaunchIntentOnSubscribe(private val services: ChannelViewModel) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            val backgroundMode = FlutterActivityLaunchConfigs.DEFAULT_BACKGROUND_MODE
            val intent = Intent(services.application, MainActivity::class.java)
                .putExtra("route", "/")
                .putExtra("background_mode", backgroundMode)
                .putExtra("destroy_engine_with_activity", true)
            // Starting an activity from the application context instead of an Activity needs
            // NEW_TASK. CLEAR_TASK removes the existing task first, so MainActivity starts fresh.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            emitter.onSuccess(intent)
        }
        catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToHandleOsMethodChannelUrlException(exception))
        }
    }
}
