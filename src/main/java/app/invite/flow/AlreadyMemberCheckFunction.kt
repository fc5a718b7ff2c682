/*
 * Ignores its Unit trigger and checks whether the contact id held by a finished Processing already
 * belongs to the current team.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class AlreadyMemberCheckFunction(
    private val viewModel: InviteViewModel,
    private val processing: Processing<String>
) : Function<Unit, SingleSource<Boolean>> {

    override fun apply(t: Unit): SingleSource<Boolean> {
        // Precondition: processing.result must be a Result.Success, because any other result makes
        // this cast throw inside apply and RxJava then signals that exception as an error.
        return viewModel.teamInteractor()
            .isAlreadyCurrentTeamMemberSingle((processing.result as Result.Success<String>).data)
    }
}
