package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function

class InviteFriendMapper(val component: ChannelViewModel) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // The input must be an Association; its sharedGroupId picks the deep link, and the whole
        // association goes to InviteFriendUriMapper.
        val association = t as Association
        return component.deepLinkInteractor.generateReferralDeepLinkSingle(association.sharedGroupId).flatMap(InviteFriendUriMapper(component, association))
    }
}
