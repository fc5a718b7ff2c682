/*
 * Wraps a phone book contact as an RxJava single source that emits one AddFavoriteDataModel,
 * copying its id, name and thumbnail and attaching the caller's processing flag.
 */
package favorites.add.single

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.ui.settings.favorites.add.exception.AddFavoriteInvalidPhoneBookContactException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v
import favorites.add.model.AddFavoriteDataModel

class ContactFavoriteSingle(
    val contact: PhoneBookContact,
    val processing: Boolean
) : v<AddFavoriteDataModel> {

    override fun subscribe(emitter: t<AddFavoriteDataModel>) {
        try {
            val model = AddFavoriteDataModel(
                id = contact.id,
                name = contact.name,
                photoThumbnail = contact.photoThumbnailUri,
                processing = processing
            )
            emitter.onSuccess(model)
        } catch (e: Exception) {
            // Any exception while reading the contact is replaced by the shared invalid-contact
            // error, so subscribers see a single error type.
            emitter.onError(AddFavoriteInvalidPhoneBookContactException)
        }
    }
}
