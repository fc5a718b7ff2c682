package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * Replies to the call in data with the registration's argument map. The pair's second element
 * must be the MethodChannel.Result; a wrong type or failed reply becomes the channel-write error.
 */
class RegistrationsResultMapper(
    private val data: Pair<*, *>,
) : (Map<String, Any?>) -> CompletableSource {

    override fun invoke(arguments: Map<String, Any?>): CompletableSource =
        Completable.create { emitter ->
            try {
                (data.second as MethodChannel.Result).success(arguments)
                emitter.onComplete()
            } catch (exception: Exception) {
                emitter.onError(MainViewModelUnableToWriteMethodChannelException)
            }
        }
}
