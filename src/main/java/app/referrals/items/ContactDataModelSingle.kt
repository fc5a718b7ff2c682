package app.referrals.items

import app.referrals.model.ReferralsDataModel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception.ReferralsInvalidPhoneBookContactException

import f.b.b0.e.f.a.a_2
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

/**
 * Builds a ReferralsDataModel from a phone book contact and the two flags. Any exception while
 * building is reported as ReferralsInvalidPhoneBookContactException.
 */
class ContactDataModelSingle(
    private val contact: PhoneBookContact,
    private val processing: Boolean,
    private val blocked: Boolean) : v<ReferralsDataModel> {
    override fun subscribe(emitter: t<ReferralsDataModel>) {
        try {
            emitter as a_2

            emitter.onSuccess(ReferralsDataModel(contact.id,
                contact.name, contact.photoThumbnailUri, processing, blocked))
        } catch (e: Exception) {
            emitter.onError(ReferralsInvalidPhoneBookContactException)
        }
    }
}
