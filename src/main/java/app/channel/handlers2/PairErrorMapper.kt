/*
 * Maps a failure to a Completable built by StorageWriteRetry from the call pair and the throwable.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlin.Pair

internal class PairErrorMapper(
    private val data: Pair<*, Result>
) : Function<Throwable, Any> {

    /**
     * onErrorComplete turns any failure of that Completable into completion, so the error path
     * ends quietly.
     */
    override fun apply(
        e: Throwable
    ): Any = e
        .let { StorageWriteRetry(data, it) }
        .let { Completable.create(it) }
        .onErrorComplete()

}
