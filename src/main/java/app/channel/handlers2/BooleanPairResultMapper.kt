package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteCheckPhoneStatePermissionMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Replies to checkReadPhoneStatePermission with whether both phone permissions are granted. A failed reply fails the Completable with MainViewModelUnableToWriteCheckPhoneStatePermissionMethodException.
 */
class BooleanPairResultMapper(private val result: MethodChannel.Result) : Function<Boolean, Completable> {

    override fun apply(t: Boolean): Completable = Completable.create { emitter ->
        try {
            result.success(t)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToWriteCheckPhoneStatePermissionMethodException)
        }
    }
}
