/*
 * Turns one array item into a Flowable of at most one map, produced by ItemSupplier.
 */
package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function

object ItemArrayMapper : Function<Any, Flowable<Map<String, Any?>>> {

    override fun apply(it: Any): Flowable<Map<String, Any?>> {
        val array = it as Array<Any?>
        // Starting from just(Unit) defers ItemSupplier's Single until subscription. Any error it
        // raises becomes an empty Flowable, so a bad item is skipped rather than ending the outer
        // stream.
        return Flowable.just(Unit)
            .switchMapSingle(
                ItemSupplier(
                    array
                )
            )
            .onErrorResumeNext(Flowable.empty())
    }
}
