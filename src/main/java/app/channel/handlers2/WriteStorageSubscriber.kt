/*
 * Answers a storage call with a null success through the pair's result, then completes, or fails
 * with a storage-write exception if replying throws.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class WriteStorageSubscriber(private val pair: Pair<MethodCall, MethodChannel.Result>) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {

        try {
            // Runs on the subscribing thread, so the caller must subscribe on the thread Flutter
            // expects for result replies.
            pair.second.success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            // The thrown exception is discarded and replaced by this fixed exception.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
