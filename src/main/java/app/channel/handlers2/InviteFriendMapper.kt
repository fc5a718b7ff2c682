/*
 * Requests a referral deep link for the association's sharedGroupId, then flat-maps it through
 * InviteFriendUriMapper, which receives both the component and the association, to get an Intent.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function
import io.reactivex.Single
import android.content.Intent

class InviteFriendMapper(val component: ChannelViewModel) : Function<Any, Single<Intent>> {

    override fun apply(t: Any): Single<Intent> {
        // A non-Association input throws ClassCastException here, before the deep-link Single is
        // created.
        val association = t as Association
        return component.deepLinkInteractor.generateReferralDeepLinkSingle(association.sharedGroupId).flatMap(InviteFriendUriMapper(component, association))
    }
}
