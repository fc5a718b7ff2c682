package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

// Maps an error to a Completable built from ContentResolverDataErrorEmitter
class MethodChannelErrorMapper(private val methodChannel: Pair<*, *>): Function<Throwable, Completable> {

    /**
     * A non-Throwable input fails the cast; the error travels with the call pair.
     */
    override fun apply(t: Throwable) = (t as Throwable)
        .let { e ->
            Completable.create(ContentResolverDataErrorEmitter(methodChannel, e))
                .onErrorComplete()
        }
}
