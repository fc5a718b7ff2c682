/*
 * Ignores the Unit input and returns a Completable that runs StorageWriteCompletable2 with the
 * captured call pair on each subscription. No error handling is added here.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

class PairUnitDataMapper(val data : Pair<MethodCall, MethodChannel.Result>) : Function<Unit, Completable> {
    override fun apply(t: Unit): Completable {
        val onSubscribe = StorageWriteCompletable2(data)
        return Completable.create(onSubscribe)
    }
}
