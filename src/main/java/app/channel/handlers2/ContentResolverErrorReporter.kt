/*
 * Sends each received throwable to the channel's PlayFab API as a content_resolver_extension event
 * whose message embeds the throwable's toString().
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Consumer

class ContentResolverErrorReporter(val channel : ChannelViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        channel.playFabApi.reportEvent("content_resolver_extension",
                "methodCallFlowable.doOnError=$t")
    }
}
