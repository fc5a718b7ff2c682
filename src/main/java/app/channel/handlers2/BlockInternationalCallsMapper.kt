/*
 * Turns a Boolean setting into a Completable that writes the value back to the Flutter call held
 * in data.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class BlockInternationalCallsMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Boolean, CompletableSource> {
    override fun apply(isBlockInternationalCallsEnabled: Boolean): CompletableSource {
        // Completable.create waits for a subscriber before running
        // WriteBlockInternationalCallsEnabled, so nothing is written until the chain is
        // subscribed.
        return Completable.create(WriteBlockInternationalCallsEnabled(data, isBlockInternationalCallsEnabled))
    }
}
