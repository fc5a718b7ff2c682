package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association

class InviteFriendMapper(val component: ChannelViewModel) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be an Association; its sharedGroupId picks the deep link, and the whole
        // association goes to InviteFriendUriMapper.
        val association = t as Association
        return component.deepLinkInteractor.generateReferralDeepLinkSingle(association.sharedGroupId).g(InviteFriendUriMapper(component, association))
    }
}
