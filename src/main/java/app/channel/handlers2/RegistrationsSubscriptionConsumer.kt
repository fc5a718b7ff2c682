/*
 * Adds each value it receives to the handler's disposables. A value that is not a Disposable
 * throws ClassCastException from accept.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RegistrationsSubscriptionConsumer(
    private val handler: ChannelViewModel
) : Consumer<Any> {

    override fun accept(any: Any) {
        handler.disposables.add(any as Disposable)
    }
}
