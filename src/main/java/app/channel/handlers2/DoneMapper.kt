package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCanDrawOverlaysMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Replies to canDrawOverlays with the flag. A failed reply fails the Completable with MainViewModelUnableToWriteCanDrawOverlaysMethodException.
 */
class DoneMapper(private val result: MethodChannel.Result) : Function<Boolean, Completable> {

    override fun apply(t: Boolean): Completable = Completable.create { emitter ->
        try {
            result.success(t)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToWriteCanDrawOverlaysMethodException)
        }
    }
}
