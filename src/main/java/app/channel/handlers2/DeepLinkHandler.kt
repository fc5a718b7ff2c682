/*
 * Passes a Uri from the stream to the deep-link interactor's after-setup handling and returns its
 * Single of DeepLink; non-Uri input throws ClassCastException.
 */
package app.channel.handlers2

import android.net.Uri
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.DeepLink

class DeepLinkHandler(val database: ChannelViewModel) : Function<Any, Single<DeepLink>> {
    override fun apply(result: Any): Single<DeepLink> {
        result as Uri
        return database.deepLinkInteractor.handleDeepLinkAfterAppSetup(result)
    }
}
