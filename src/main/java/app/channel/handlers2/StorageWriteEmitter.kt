/*
 * Completable source that answers the call's result with success(null) and then completes.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriteEmitter(
    private val data: Pair<MethodCall, MethodChannel.Result>,
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // A Flutter result accepts only one reply, so a second subscription makes this call
            // throw.
            data.second.success(
                null,
            )

            emitter.onComplete()
        } catch (e: Exception) {
            // Any exception becomes MainViewModelUnableToWriteStorageMethodException, and the
            // original cause is dropped.
            emitter.onError(
                MainViewModelUnableToWriteStorageMethodException,
            )
        }
    }
}
