package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Reports any error of the storage method to the call in data as an error reply named by the
 * error's simple class name, then completes; a failure of that reply is dropped as well.
 */
class StorageMethodErrorMapper(
    private val data: Pair<*, *>
) : Function<Throwable, CompletableSource> {

    override fun apply(e: Throwable): CompletableSource = Completable.create { emitter ->
        (data.second as MethodChannel.Result).error(e.javaClass.simpleName, null, null)
        emitter.onComplete()
    }.onErrorComplete()
}
