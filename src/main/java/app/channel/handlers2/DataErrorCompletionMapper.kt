package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableSource as a_2
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall

class DataErrorCompletionMapper(private val data: Pair<MethodCall, d_2>) : Function<Throwable, a_2> {
    /**
     * Any failure becomes a StorageDataSkipEmitter run that holds the request pair and the error.
     */
    override fun apply(e: Throwable): a_2 {
        return Completable.create(StorageDataSkipEmitter(data, e)).onErrorComplete()
    }
}
