/*
 * Turns the Boolean result of an earlier membership lookup into the next step of the invite chain.
 * A contact already in the current team fails the chain, and any other contact is associated
 * through the view model's associations interactor.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception.InvitationUnableToInviteExistingTeamMemberException

import io.reactivex.Single
import io.reactivex.functions.Function as f_2

class AlreadyMemberCheck(
        private val viewModel: InviteViewModel,
        private val processing: Processing<*>
) : f_2<Any, Single<Association>> {
    override fun apply(isAlreadyCurrentTeamMember: Any): Single<Association> =
            if (isAlreadyCurrentTeamMember as Boolean)
                Single.error(InvitationUnableToInviteExistingTeamMemberException.instance)
            else viewModel.associationsInteractor.associateContact(processing.id)
}
