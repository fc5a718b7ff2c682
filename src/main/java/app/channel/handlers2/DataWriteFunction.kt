/*
 * Ignores its Unit input and returns a Completable that runs StorageClearSubscriber on the stored
 * call pair each time it is subscribed.
 */
package app.channel.handlers2

import kotlin.Pair
import kotlin.Unit
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DataWriteFunction(private val data: Pair<MethodCall, MethodChannel.Result>)
    : Function<Unit, Completable> {
    override fun apply(unit: Unit)
    = Completable.create(StorageClearSubscriber(data))
}
