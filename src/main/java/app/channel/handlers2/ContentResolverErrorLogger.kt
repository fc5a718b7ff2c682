/*
 * Reports each received throwable as a content_resolver_extension event through the channel's
 * PlayFab API, with the throwable's string form as the message.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Consumer

class ContentResolverErrorLogger(val channel : ChannelViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        channel.playFabApi.reportEvent("content_resolver_extension", "methodCallFlowable.doOnError=$t")
    }
}
