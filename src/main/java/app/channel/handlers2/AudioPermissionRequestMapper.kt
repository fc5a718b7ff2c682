package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteRequestAudioPermissionMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Answers requestAudioPermission with null once the dialog's result code (2601) has arrived. A failed reply fails the Completable with MainViewModelUnableToWriteRequestAudioPermissionMethodException.
 */
class AudioPermissionRequestMapper(private val result: MethodChannel.Result) : Function<Unit, Completable> {

    override fun apply(t: Unit): Completable = Completable.create { emitter ->
        try {
            result.success(null)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(MainViewModelUnableToWriteRequestAudioPermissionMethodException)
        }
    }
}
