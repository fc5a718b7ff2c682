/*
 * Turns a contact list into a stream of invitation data-model lists, which is rebuilt from those
 * same contacts each time the view model's pending states change.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

import app.invitation.InvitationDataModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class ContactsListMapper(
        private val viewModel: InviteViewModel
) : Function<List<PhoneBookContact>, Flowable<List<InvitationDataModel>>> {


    /**
     * switchMapSingle drops the unfinished computation whenever a newer pending-state map arrives.
     */
    override fun apply(contacts: List<PhoneBookContact>): Flowable<List<InvitationDataModel>> =
            viewModel.pendingStates.switchMapSingle(ContactsProcessingMapper(contacts = contacts, viewModel = viewModel))

}
