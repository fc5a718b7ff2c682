/*
 * Replies success with no value to the Flutter call held in the pair, and completes once the reply
 * is sent.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriteSubscriber(private val data: Pair<MethodCall, MethodChannel.Result>) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // Only the second element, the reply object, is used. The call itself is not read.
            data
                    .second
                    .success(null)

            emitter
                    .onComplete()
        } catch (e: Exception) {
            emitter
                    .onError(MainViewModelUnableToWriteStorageMethodException)
        }

    }
}
