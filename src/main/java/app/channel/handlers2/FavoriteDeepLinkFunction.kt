/*
 * Picks which favorite deep link to generate for an association, keyed by its shared group id.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function
import io.reactivex.Single
import android.net.Uri

/** Gets a deep link from an association. */
class FavoriteDeepLinkFunction(
    private val handlers: ChannelViewModel,
) : Function<Any, Single<Uri>> {
    /**
     * A non-null playFabId selects the associated variant, and a null one selects the
     * non-associated variant.
     */
    override fun apply(t: Any): Single<Uri> =
        if ((t as Association).playFabId != null) {
            handlers.deepLinkInteractor.generateAssociatedFavoriteDeepLinkSingle(t.sharedGroupId)
        } else {
            handlers.deepLinkInteractor.generateNonAssociatedFavoriteDeepLinkSingle(
                t.sharedGroupId,
            )
        }
}
