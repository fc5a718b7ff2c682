package app.channel.handlers2

import android.net.Uri
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

class DeepLinkHandler(val database: ChannelViewModel) : Function<Any, Any> {
    override fun apply(result: Any): Any {
        // A non-Uri input throws ClassCastException, and the interactor's result is returned
        // unchanged.
        result as Uri
        return database.deepLinkInteractor.handleDeepLinkAfterAppSetup(result)
    }
}
