/*
 * Hands each received Disposable to the channel's disposables collection, tying that
 * subscription's lifetime to the channel.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ContentResolverEventConsumer(val channel : ChannelViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        channel.disposables.add(t)
    }
}
