/*
 * Maps an error to a StorageDataCancelEmitter Completable for the call pair; onErrorComplete
 * swallows that emitter's own failure.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class DataErrorMapper(val data: Pair<*, *>) : Function<Throwable, Completable> {
    override fun apply(throwable: Throwable): Completable =
        Completable.create(StorageDataCancelEmitter(data, throwable)).onErrorComplete()
}
