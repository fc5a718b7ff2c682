/*
 * Replies to Flutter with null through the Result held as the pair's second element, then
 * completes. A failed cast or a throwing reply fails with
 * MainViewModelUnableToWriteStorageMethodException instead.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriteEmitter3(private val data: Pair<*, *>) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            (data.second as MethodChannel.Result).success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
