/*
 * Ignores its Unit input and returns a Completable that runs StorageResultWriter with the call
 * pair each time it is subscribed.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class PairDataSupplier(
    private val data: Pair<*, *>
) : Function<Unit, Completable> {

    override fun apply(unit: Unit): Completable {
        return Completable.create(
            StorageResultWriter(
                data
            )
        )
    }
}
