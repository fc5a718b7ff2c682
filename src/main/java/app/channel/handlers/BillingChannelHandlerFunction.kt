/*
 * Wraps each incoming channel call and its result callback into a Single that starts from Unit and
 * runs BillingChannelMethodRouter with the shared ChannelViewModel, so the call can be flatMapped
 * into a channel-event stream.
 */
package app.channel.handlers

import app.channel.handlers2.BillingChannelMethodRouter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class BillingChannelHandlerFunction (private val owner : ChannelViewModel) : Function<Pair<MethodCall, Result>, SingleSource<out Unit>> {

    override fun apply( // single
        pair : Pair<MethodCall, Result>
    ) : SingleSource<out Unit> {

        return Single.just(Unit).flatMap(BillingChannelMethodRouter (pair, owner))
    }
}
