/*
 * Builds an ACTION_VIEW intent from a method call's URL argument and emits it for a later step to
 * start.
 */
package app.channel.handlers2

import android.content.Intent
import android.net.Uri
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToHandleOsMethodChannelUrlException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Opens a URL using pair data.
 */
class OpenUrlSubscriber(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : SingleOnSubscribe<Intent> {

    /**
     * Called when opening a URL.
     *
     * @param source of an intent flow.
     *
     * On failure emits MainViewModelUnableToHandleOsMethodChannelUrlException.
     */
    override fun subscribe(source: SingleEmitter<Intent>) {
        // If the call's arguments are null or not a String, the cast throws and the catch below
        // handles it.
        try {
            // Only the intent is emitted here; nothing is started.
            source.onSuccess(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(data.first.arguments as String)
                )
            )
        } catch (exception: Exception) {
            // Unlike the other subscribers, this keeps the caught exception as the cause of the
            // emitted error.
            source.onError(
                MainViewModelUnableToHandleOsMethodChannelUrlException(
                    exception
                )
            )
        }
    }
}
