package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Replies the String read for the call in data (the localization file) to that call's Result.
 */
class StorageMethodPairMapper(
    private val data: Pair<*, *>
) : Function<String, CompletableSource> {

    override fun apply(value: String): CompletableSource = Completable.create { emitter ->
        try {
            // A failed cast or failed reply becomes the fixed write-storage error.
            (data.second as MethodChannel.Result).success(value)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
