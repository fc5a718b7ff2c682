/*
 * For any input value, returns a Completable built from WriteStorageSubscriber over this call's
 * data. Completable.create runs that subscriber's subscribe once per subscription, and the same
 * instance is reused each time.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CountFlowFactory (private val data : Pair<MethodCall, Result>) : Function<Any, CompletableSource> {

    override fun apply(
        t : Any
    ) : CompletableSource {

        val write =

            WriteStorageSubscriber (data)

        return Completable.create(write)
    }
}
