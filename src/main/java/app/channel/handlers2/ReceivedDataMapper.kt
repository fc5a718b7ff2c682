/*
 * Turns the upstream Boolean into a Completable that runs ReceivedFlagWriter with the channel pair
 * and that flag once subscribed.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class ReceivedDataMapper(val data: Pair<*, *>) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        val received = t as Boolean
        return Completable.create(ReceivedFlagWriter(data, received))
    }
}
