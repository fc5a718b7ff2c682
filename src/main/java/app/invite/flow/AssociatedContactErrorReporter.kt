/*
 * Side-effect consumer for doOnError that reports any throwable from the associated-contact
 * invitation flow as an error_invitation_view_model event.
 */
package app.invite.flow

import io.reactivex.functions.Consumer

class AssociatedContactErrorReporter(
    private val viewModel: InviteViewModel
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.playFabInteractor()
            .reportEvent(
                "error_invitation_view_model",
                "processAssociatedContactInvitationFlowable.doOnError=$t"
            )
    }

}
