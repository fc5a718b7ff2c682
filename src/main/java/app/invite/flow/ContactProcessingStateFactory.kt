/*
 * Wraps a contact in a Single that emits its invitation state, computed from a map whose keys are
 * the ids still being processed.
 */
package app.invite.flow

import app.invite.flow.emitter.PhoneBookContactEmitter
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.Single
import io.reactivex.functions.Function

class ContactProcessingStateFactory(
    private val processingItems: Map<String, Any>,
    private val viewModel: InviteViewModel
) : Function<PhoneBookContact, Single<InvitationEmittedModel<PhoneBookContact>>> {

    override fun apply(t: PhoneBookContact): Single<InvitationEmittedModel<PhoneBookContact>> {
        // True when this contact is itself being processed, e.g. map {"42": Unit} and contact id
        // "42".
        val ref = processingItems.containsKey(t.id)
        // True when any contact is being processed, so with {"42": Unit} a contact "7" gets ref
        // false but pending true.
        val pending = processingItems.isNotEmpty()
        return Single.create(
            PhoneBookContactEmitter(t, ref, pending)
        )
    }
}
