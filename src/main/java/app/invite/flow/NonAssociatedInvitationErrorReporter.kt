/*
 * Reports a failure of the non-associated invitation retry in RetryUncompletedAssociationFunction
 * before onErrorReturn turns it into a result.
 */
package app.invite.flow

import io.reactivex.functions.Consumer

class NonAssociatedInvitationErrorReporter(
    private val viewModel: InviteViewModel
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.playFabInteractor()
            .reportEvent(
                "error_invitation_view_model",
                "processNonAssociatedInvitationFlowable.doOnError=$t"
            )
    }
}
