package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCallScreeningMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * A failed isCallScreeningRoleHeld call fails with the error's simple class name as the code and no message or details. A failed
 * reply becomes MainViewModelUnableToWriteCallScreeningMethodException, which onErrorComplete then drops.
 */
class CallScreeningRoleHeldErrorHandler(private val result: MethodChannel.Result) : Function<Throwable, Completable> {

    override fun apply(e: Throwable): Completable = Completable.create { emitter ->
        try {
            result.error(e.javaClass.simpleName, null, null)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToWriteCallScreeningMethodException)
        }
    }.onErrorComplete()
}
