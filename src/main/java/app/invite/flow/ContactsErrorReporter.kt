/*
 * Reports a failure of the contact list pipeline as an event; InvitationPipelineFunction calls it
 * before onErrorReturn replaces the error.
 */
package app.invite.flow

import io.reactivex.functions.Consumer

class ContactsErrorReporter(
    private val viewModel: InviteViewModel
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.playFabInteractor()
            .reportEvent(
                "error_invitation_view_model",
                "contactsFlowable.doOnError=$t"
            )
    }
}
