/*
 * Collects each subscription's Disposable into the channel's disposables, so its cancellation
 * follows whatever clears that collection.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class StorageChannelHandlerConsumer(val channel: ChannelViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        channel.disposables.add(t)
    }
}
