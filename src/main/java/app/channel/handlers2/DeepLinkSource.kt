/*
 * Single source that reads the call's arguments as a string and emits them parsed as a Uri.
 */
package app.channel.handlers2

import android.net.Uri
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelHandleDeepLinkMethodArgumentsException
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class DeepLinkSource(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : SingleOnSubscribe<Uri> {

    override fun subscribe(emitter: SingleEmitter<Uri>) {
        // The error is thrown rather than passed to emitter.onError. Single.create catches a throw
        // from subscribe and still routes it to onError.
        try {
            // Uri.parse accepts any string without checking it, so only the cast can fail here.
            emitter.onSuccess(
                Uri.parse(
                    data
                        .first
                        .arguments as String,
                ),
            )
        } catch (e: Exception) {
            // Any failure, including a missing or non-string argument, is thrown as the bad-arguments error
            throw MainViewModelHandleDeepLinkMethodArgumentsException
        }
    }
}
