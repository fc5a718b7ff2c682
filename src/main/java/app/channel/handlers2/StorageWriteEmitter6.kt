/*
 * Answers the stored method call with a null success, then completes; any exception while replying
 * becomes one fixed storage-method exception, and the original is dropped.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriteEmitter6(private val data: Pair<MethodCall, MethodChannel.Result>)
    : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // Flutter accepts one reply per call, so replying on a Result that was already
            // answered throws, and the catch below handles it.
            data.second.success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
