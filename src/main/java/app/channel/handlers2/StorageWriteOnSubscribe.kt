/*
 * Replies to a channel call with a null success, taking the MethodChannel.Result from the pair's
 * second element, and completes once that reply is made.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriteOnSubscribe(val data: Pair<*, *>) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            (data.second as MethodChannel.Result).success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            // Any failure, including a second element that is not a Result, is reported as the
            // fixed storage-write exception; the caught exception itself is not passed on.
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
