/*
 * Builds, but does not start, an ACTION_CALL intent for a phone number taken from the method
 * call's arguments, and delivers it through the Single.
 */
package app.channel.handlers2

import android.content.Intent
import android.net.Uri
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToHandleOsMethodChannelUrlException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/** Emits an intent to call the phone number given as the method call's arguments. */
class PhoneCallEmitter(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        try {
            // A null or non-String argument throws here and becomes the wrapped exception below.
            val phone = data.first.arguments as String

            // The number is appended as it is, so the argument "12345" gives the URI tel:12345.
            val intent =
                Intent(
                    Intent.ACTION_CALL,
                    Uri.parse("tel:$phone"),
                )

            emitter.onSuccess(intent)
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToHandleOsMethodChannelUrlException(exception))
        }
    }
}
