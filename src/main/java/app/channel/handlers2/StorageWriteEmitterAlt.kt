/*
 * Replies to the stored call with a null success value and then signals completion; a throw during
 * the reply is reported as a fixed storage-method exception.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriteEmitterAlt(private val data: Pair<MethodCall, MethodChannel.Result>)
    : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // The reply happens before onComplete, so downstream steps run only after Flutter has
            // been answered, and a failed reply never reaches them as completion.
            data.second.success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
