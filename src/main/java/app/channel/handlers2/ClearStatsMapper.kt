/*
 * Turns a time-span string into a Single that first runs TimeSpanWriteCompletable with the stored
 * call pair, then emits Unit once that completes.
 */
package app.channel.handlers2

import kotlin.Pair
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Single
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ClearStatsMapper(val data: Pair<MethodCall, MethodChannel.Result>) : Function<String, Single<Unit>> {
    override fun apply(timeSpan: String): Single<Unit> =
        Completable.create(TimeSpanWriteCompletable(data, timeSpan))
            .andThen(Single.just(Unit))
}
