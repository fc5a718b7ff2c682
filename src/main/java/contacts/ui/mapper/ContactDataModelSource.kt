package contacts.ui.mapper

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.ui.search.contacts.exception.ContactsInvalidDataModelException
import contacts.ui.model.ContactsDataModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Builds a [ContactsDataModel] from the given arguments
 *
 * @constructor [args][0] - is a contact
 * [args][1] - is a contact phone number
 * [args][2] - is if contact phone number is whitelisted
 * [args][3] - is if the number is still being processed
 */
class ContactDataModelSource(
        private val args: Array<Any>
) : SingleOnSubscribe<ContactsDataModel> {

    override fun subscribe(emitter: SingleEmitter<ContactsDataModel>) {
        try {
            // Each cast fails if an argument is missing or has the wrong type. That failure is
            // caught below, so it never escapes subscribe.
            val contact = args[0] as PhoneBookContact
            val contactNumber = args[1] as String
            val isNumberWhitelisted = args[2] as Boolean
            val isNumberProcessed = args[3] as Boolean

            val model = ContactsDataModel(
                    contact.name,
                    contact.photoThumbnailUri,
                    contactNumber,
                    isNumberWhitelisted,
                    isNumberProcessed
            )

            emitter.onSuccess(model)
        } catch (ex: Exception) {
            // Any failure becomes this single exception object, and the original cause is dropped.
            emitter.onError(ContactsInvalidDataModelException)
        }
    }
}
