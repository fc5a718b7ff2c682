/*
 * Builds one InvitationDataModel for each phone-book contact, using ContactProcessingStateFactory
 * with the given processing items keyed by string, and gathers them into a single list.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

import app.invitation.InvitationDataModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function as f_2

class ContactsProcessingMapper(
        private val contacts: List<PhoneBookContact>,
        private val viewModel: InviteViewModel
) : f_2<Map<String, Any>, Single<List<InvitationDataModel>>> {
    override fun apply(processingItems: Map<String, Any>): Single<List<InvitationDataModel>> =
            Flowable.fromIterable(contacts)
                            .flatMapSingle(ContactProcessingStateFactory(processingItems, viewModel))
                            .toList()
}
