/*
 * Callback that pushes the bound data model's id into the view model's inviteSubject each time it
 * is invoked.
 */
package app.invite.flow.emitter

import app.invitation.InvitationDataModel
import app.invite.flow.InviteViewModel

class ContactIdSignalAction(
        private val viewModel: InviteViewModel,
        private val dataModel: InvitationDataModel
) : () -> Unit {
    override fun invoke() {
        viewModel.inviteSubject.onNext(dataModel.id)
    }
}
