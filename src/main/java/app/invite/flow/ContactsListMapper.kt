package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

import io.reactivex.Flowable
import io.reactivex.functions.Function

class ContactsListMapper(
        private val viewModel: InviteViewModel
) : Function<List<PhoneBookContact>, Flowable<Map<String, Unit>>> {


    /**
     * Hands this contact list and the view model to ContactsProcessingMapper, applied through
     * pendingStates.
     */
    override fun apply(contacts: List<PhoneBookContact>): Flowable<Map<String, Unit>> =
            viewModel.pendingStates.F(ContactsProcessingMapper(contacts = contacts, viewModel = viewModel))

}
