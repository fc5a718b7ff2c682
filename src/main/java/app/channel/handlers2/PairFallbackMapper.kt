/*
 * Error handler that runs ChannelErrorNameWriter with the call pair and the throwable.
 * onErrorComplete swallows any failure of that write, so the Completable completes instead.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class PairFallbackMapper(
    private val data: Pair<*, *>
) : Function<Throwable, Completable> {

    override fun apply(t: Throwable): Completable {
        return Completable.create(
            ChannelErrorNameWriter(
                data,
                t
            )
        ).onErrorComplete()
    }
}
