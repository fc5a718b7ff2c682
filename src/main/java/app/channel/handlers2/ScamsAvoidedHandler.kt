/*
 * Writes a scams-avoided count to the Flutter call, deferred until subscription through
 * WriteScamsAvoidedCount.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ScamsAvoidedHandler(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Int, CompletableSource> {
    override fun apply(scamsAvoidedCount: Int): CompletableSource {
        return Completable.create(WriteScamsAvoidedCount(data, scamsAvoidedCount))
    }
}
