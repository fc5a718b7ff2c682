package app.channel.handlers2

import android.net.Uri
import app.channel.handlers.ChannelViewModel

class DeepLinkHandler(val database: ChannelViewModel) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        // A non-Uri input throws ClassCastException, and the interactor's result is returned
        // unchanged.
        result as Uri
        return database.deepLinkInteractor.handleDeepLinkAfterAppSetup(result)
    }
}
