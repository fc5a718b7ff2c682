/*
 * Ignores the upstream value and returns a Completable that runs MethodChannelWriter on the stored
 * pair when subscribed.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class DataUnitMapper(val data: Pair<*, *>) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        return Completable.create(MethodChannelWriter(data))
    }
}
