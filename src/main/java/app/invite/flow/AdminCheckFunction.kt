/*
 * Starts the contact load by asking whether the current user administers the current team, then
 * passes that Boolean to AdminContactsFunction, which yields the contacts or an error.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.Single
import io.reactivex.functions.Function

class AdminCheckFunction(
    private val viewModel: InviteViewModel
) : Function<Unit, Single<List<PhoneBookContact>>> {

    override fun apply(t: Unit): Single<List<PhoneBookContact>> {
        return viewModel.teamInteractor()
            .isCurrentTeamAdminSingle()
            .flatMap(AdminContactsFunction(viewModel))
    }
}
