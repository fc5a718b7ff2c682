/*
 * Maps the upstream Boolean into a Completable that runs WriteBlockUnknownCallerEnabled with the
 * channel pair and that flag on subscription.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class BlockUnknownCallerPairMapper(val data: Pair<*, *>) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        val isBlockUnknownCallerEnabled = t as Boolean
        return Completable.create(WriteBlockUnknownCallerEnabled(data, isBlockUnknownCallerEnabled))
    }
}
