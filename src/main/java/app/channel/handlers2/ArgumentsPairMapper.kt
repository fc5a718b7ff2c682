/*
 * Maps an incoming arguments map to a deferred Completable that runs ArgumentsWriteCompletable
 * with the captured call and result pair plus that map, once per subscription.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ArgumentsPairMapper(val data : Pair<MethodCall, MethodChannel.Result>) : Function<Map<String, Any>, CompletableSource> {
    override fun apply(t: Map<String, Any>): CompletableSource {
        val onSubscribe = ArgumentsWriteCompletable(data, t)
        return Completable.create(onSubscribe)
    }
}
