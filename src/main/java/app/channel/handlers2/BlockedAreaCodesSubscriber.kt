/*
 * Completable source that replies to a Flutter method call with the given blocked area codes list,
 * then completes.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.flutter.plugin.common.MethodChannel

class BlockedAreaCodesSubscriber(
    private val data: Pair<*, *>,
    private val blockedAreaCodes: List<*>
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // data.second must be the MethodChannel.Result. If that cast or success() throws, the
            // Completable fails with the storage-write exception and the original cause is
            // dropped. onComplete runs only after the reply has been sent.
            val methodChannel = data.second as MethodChannel.Result
            methodChannel.success(
                blockedAreaCodes
            )

            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
