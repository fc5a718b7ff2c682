/*
 * Builds one BlacklistDataModel from a positional argument array when a Single subscribes: slot 0
 * holds the phone, slot 1 an optional PhoneBookContact and slot 2 the processing flag.
 */
package blacklist.search.item

import blacklist.search.model.BlacklistDataModel
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.ui.search.blacklist.exception.BlacklistInvalidDataModelException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

/**
 * Class to emit [BlacklistDataModel]
 */
class DataModelEmitter(private val args: Array<Any?>): v<BlacklistDataModel> {

    override fun subscribe(emitter: t<BlacklistDataModel>) {
        try {
            val phone = args[0] as String
            // A value in slot 1 that is not a contact becomes null, which gives a model with no
            // name or thumbnail instead of an error.
            val phoneBookContact = args[1] as? PhoneBookContact
            val processing = args[2] as Boolean

            emitter.onSuccess(BlacklistDataModel(
                    phoneBookContact?.name,
                    phone,
                    phoneBookContact?.photoThumbnailUri,
                    processing
            ))
        } catch (e: Exception) {
            // A bad cast or too-short array fails the Single with this fixed exception, and the
            // original cause is dropped.
            emitter.onError(BlacklistInvalidDataModelException)
        }
    }
}
