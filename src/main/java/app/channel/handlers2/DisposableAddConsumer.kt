package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/** Adds the disposable to the view model's disposables. */
class DisposableAddConsumer(
    private val handlers: ChannelViewModel,
) : f.b.a0.e_2 {
    override fun accept(t: Any?) {
        // Input must be a disposable; any other value fails the cast.
        handlers.disposables.c(t as f.b.y.c_2)
    }
}
