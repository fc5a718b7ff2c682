package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class RegistrationDisposableConsumer(
    private val handler: ChannelViewModel
) : f.b.a0.e_2<Any> {

    override fun accept(any: Any) {
        // Casts each item to f.b.y.c_2 for handler.disposables.c; any other type throws.
        handler.disposables.c(any as f.b.y.c_2)
    }
}
