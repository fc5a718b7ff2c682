/*
 * Turns a phone book contact and two state flags into a ReferralsDataModel, emitted once per
 * subscription as an RxJava Single value. Any exception raised while reading the contact's fields
 * becomes ReferralsInvalidPhoneBookContactException, so the error reaches subscribers instead of
 * being thrown.
 */
package app.referrals.items

import app.referrals.model.ReferralsDataModel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception.ReferralsInvalidPhoneBookContactException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class ContactDataModelSingle(
    private val contact: PhoneBookContact,
    private val processing: Boolean,
    private val blocked: Boolean) : v<ReferralsDataModel> {
    override fun subscribe(emitter: t<ReferralsDataModel>) {
        try {

            emitter.onSuccess(ReferralsDataModel(contact.id,
                contact.name, contact.photoThumbnailUri, processing, blocked))
        } catch (e: Exception) {
            emitter.onError(ReferralsInvalidPhoneBookContactException)
        }
    }
}
