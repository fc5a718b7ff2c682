/*
 * Tells the Flutter side that content changed by calling "contentChanged" on the channel, and
 * completes once the call has been sent.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ContentChangedNotifier(private val methodChannel: MethodChannel) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            methodChannel
                .invokeMethod("contentChanged", null, null)

            emitter
                    .onComplete()
        } catch (e: Exception) {
            // Any exception from invokeMethod is replaced by one fixed exception object.
            emitter
                    .onError(MainViewModelUnableToWriteMethodChannelException)
        }

    }
}
