package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Error fallback that runs StorageWriteFallback with the pair and the Throwable; any failure of
 * that step is turned into completion.
 */
class ErrorPairMapper(val data: Pair<*, *>) : Function<Throwable, Completable> {
    override fun apply(t: Throwable): Completable {
        t as Throwable
        return Completable.create(StorageWriteFallback(data, t)).onErrorComplete()
    }
}
