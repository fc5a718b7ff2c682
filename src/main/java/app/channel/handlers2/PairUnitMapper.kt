/*
 * Ignores its Unit input and builds a Completable whose subscribe step is StorageWriteEmitter for
 * the captured call pair. Nothing runs until subscription.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class PairUnitMapper(val data : Pair<MethodCall, MethodChannel.Result>) : Function<Unit, Completable> {
    override fun apply(t: Unit): Completable {
        val onSubscribe = StorageWriteEmitter(data)
        return Completable.create(onSubscribe)
    }
}
