package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Once the vote's work is done, replies null to result; the value itself is ignored.
 */
class ResultUnitFlowMapper(
    private val result: MethodChannel.Result
) : Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource = Completable.create { emitter ->
        try {
            result.success(null)
            emitter.onComplete()
        } catch (e: Exception) {
            // A failed reply becomes the fixed write error, dropping its cause.
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
