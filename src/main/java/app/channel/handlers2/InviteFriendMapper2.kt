package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class InviteFriendMapper2(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<String, Any> {

    override fun f(contactId: String): Any {
        // The same contactId feeds both the lookup and AssociationsInviteFriendErrorMapper, which
        // is applied through n after g.
        return handler.getAssociationsInteractor().associatedPlayFabIdByContactIdSingle(contactId)
            .g(
                InviteLinkErrorMapper
            )
            .n(
                AssociationsInviteFriendErrorMapper(
                    handler,
                    contactId
                )
            )
    }
}
