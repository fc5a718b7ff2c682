package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Completable
import io.flutter.plugin.common.MethodCall
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class StorageWriteEmitter4(private val data: Pair<MethodCall, d_2>) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // An exception from either call below is replaced by
            // MainViewModelUnableToWriteStorageMethodException, and the original cause is dropped.
            data.second.success(null)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(
                MainViewModelUnableToWriteStorageMethodException
            )
        }
    }
}
