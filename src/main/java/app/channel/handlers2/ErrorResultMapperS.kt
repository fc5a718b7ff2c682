package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestPhoneStatePermissionMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * A failed requestReadPhoneStatePermission call fails with the error's simple class name as the code and no message or details. A failed
 * reply becomes MainViewModelUnableToWriteRequestPhoneStatePermissionMethodException, which onErrorComplete then drops.
 */
class ErrorResultMapperS(private val result: MethodChannel.Result) : Function<Throwable, Completable> {

    override fun apply(e: Throwable): Completable = Completable.create { emitter ->
        try {
            result.error(e.javaClass.simpleName, null, null)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToWriteRequestPhoneStatePermissionMethodException)
        }
    }.onErrorComplete()
}
