package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableSource as a_2
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall

class DataErrorRecovery(private val data: Pair<MethodCall, d_2>) : Function<Throwable, a_2> {
    /**
     * On failure, StorageWriteDefault receives the request pair together with the error.
     */
    override fun apply(e: Throwable): a_2 {
        return Completable.create(StorageWriteDefault(data, e)).onErrorComplete()
    }
}
