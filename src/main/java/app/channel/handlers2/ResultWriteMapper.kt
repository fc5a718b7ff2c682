package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCallScreeningMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Answers isCallScreeningRoleHeld with the held flag. A failed reply becomes
 * MainViewModelUnableToWriteCallScreeningMethodException.
 */
class ResultWriteMapper(private val result: MethodChannel.Result) : Function<Boolean, Completable> {
    override fun apply(isHeld: Boolean): Completable = Completable.create { emitter ->
        try {
            result.success(isHeld)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToWriteCallScreeningMethodException)
        }
    }
}
