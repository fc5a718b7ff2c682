package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Team

import f.b.a0.f_2

class TeamInvitationDeepLinkMapper(
        private val viewModel: InviteViewModel,
        private val association: Association
) : f_2<Any, Any> {
    /**
     * The link joins the association's sharedGroupId with the current team's id. The result then
     * goes through PhoneUriPairMapper with the same association.
     */
    override fun f(team: Any) =
            viewModel.deepLinkInteractor
                    .generateAssociatedContactTeamInvitationDeepLinkSingle(
                            association.sharedGroupId,
                            (team as Team).id
                    )
                    .k(PhoneUriPairMapper(association))
}
