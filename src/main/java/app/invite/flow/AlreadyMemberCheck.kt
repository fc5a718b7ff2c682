package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception.InvitationUnableToInviteExistingTeamMemberException

import f.b.a0.f_2

class AlreadyMemberCheck(
        private val viewModel: InviteViewModel,
        private val processing: Processing<*>
) : f_2<Any, Any> {
    /**
     * A current member fails at once, so associateContact is only called for non-members. An
     * argument that is not a Boolean throws ClassCastException.
     */
    override fun f(isAlreadyCurrentTeamMember: Any): f.b.s<Association> =
            if (isAlreadyCurrentTeamMember as Boolean)
                f.b.s.f(InvitationUnableToInviteExistingTeamMemberException)
            else viewModel.associationsInteractor.associateContact(processing.id)
}
