/*
 * Loads the current team for an association, then builds the non-associated team invite link,
 * yielding the phone and Uri array.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.Single
import io.reactivex.functions.Function

class CurrentTeamInviteFunction(
    private val viewModel: InviteViewModel
) : Function<Association, Single<Array<Any?>>> {

    override fun apply(t: Association): Single<Array<Any?>> {
        return viewModel.teamInteractor()
            .currentTeamSingle()
            .flatMap(NonAssociatedTeamInviteLinkFunction(viewModel, t))
    }
}
