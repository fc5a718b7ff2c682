package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestDrawOverlaysMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Answers requestDrawOverlays with null once the overlay settings screen has returned (code 2001). A failed reply fails the Completable with MainViewModelUnableToWriteRequestDrawOverlaysMethodException.
 */
class DoneFunction(private val result: MethodChannel.Result) : Function<Unit, Completable> {

    override fun apply(t: Unit): Completable = Completable.create { emitter ->
        try {
            result.success(null)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToWriteRequestDrawOverlaysMethodException)
        }
    }
}
