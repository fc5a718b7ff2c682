/*
 * Ignores its Unit input and returns a Completable built from StorageWriteEmitter3 over this
 * call's data. Completable.create runs that emitter once per subscription.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class SubscriptionFlowFactory (private val data : Pair<MethodCall, Result>) : Function<Unit, CompletableSource> {

    override fun apply(
        t : Unit
    ) : CompletableSource {

        val write =

            StorageWriteEmitter3 (data)

        return Completable.create(write)
    }
}
