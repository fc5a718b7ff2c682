package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

/** Adds the disposable to the view model's disposables. */
class DisposableAddConsumer(
    private val handlers: ChannelViewModel,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // Input must be a disposable; any other value fails the cast.
        handlers.disposables.add(t as Disposable)
    }
}
