/*
 * Emits, on subscription, an InvitationDataModel that copies the contact's id, name and thumbnail
 * uri and adds the visible and dimmed flags passed in by the caller.
 */
package app.invite.flow.emitter

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception.InvitationInvalidPhoneBookContactException

import app.invitation.InvitationDataModel

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class PhoneBookContactEmitter(
        private val contact: PhoneBookContact,
        private val visible: Boolean,
        private val dimmed: Boolean
) : v<InvitationDataModel> {
    override fun subscribe(emitter: t<InvitationDataModel>) {
        try {
            emitter.onSuccess(InvitationDataModel(
                    contact.id,
                    contact.name,
                    contact.photoThumbnailUri,
                    visible,
                    dimmed
            ))
        } catch (exception: Exception) {
            // Any exception while building the model, including one raised while reading the
            // contact, is replaced by InvitationInvalidPhoneBookContactException.instance, which
            // drops the original cause.
            emitter.onError(InvitationInvalidPhoneBookContactException.instance)
        }
    }
}
