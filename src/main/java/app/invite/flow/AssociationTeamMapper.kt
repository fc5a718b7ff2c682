package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Association

import f.b.a0.f_2

/**
 * Combines an association with the current team to build an invitation deep link.
 */
class AssociationTeamMapper(
        private val viewModel: InviteViewModel
) : f_2<Any, Any> {
    /**
     * The argument must be an Association.
     */
    override fun f(association: Any) =
            viewModel.teamInteractor.currentTeamSingle()
                    .g(TeamInvitationDeepLinkMapper(viewModel,association as Association))
}
