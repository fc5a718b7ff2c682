/*
 * Replies success with the given argument list on the Result in the pair's second element, then
 * completes.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriteEmitter5(
    private val data: Pair<*, *>,
    private val arguments: List<*>
) : CompletableOnSubscribe {

    override fun subscribe(
        emitter: CompletableEmitter
    ) {
        try {
            (data.second as d_2).success(arguments)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
