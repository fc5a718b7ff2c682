/*
 * For each Unit, returns a Completable that runs MethodChannelWriteCompletable2 on the typed
 * MethodCall and MethodChannel.Result pair. Nothing is written until that Completable is
 * subscribed.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Function

class PairDataUnitMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : Function<Unit, Completable> {

    override fun apply(unit: Unit): Completable {
        return Completable.create(
            MethodChannelWriteCompletable2(
                data
            )
        )
    }
}
