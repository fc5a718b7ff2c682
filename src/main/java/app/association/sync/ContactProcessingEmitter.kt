/*
 * Turns one contact into an AddFavoriteDataModel single, flagged as processing when the contact's
 * id is a key in the shared map.
 */
package app.association.sync

import favorites.add.model.AddFavoriteDataModel
import favorites.add.single.ContactFavoriteSingle
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.Single
import io.reactivex.functions.Function

class ContactProcessingEmitter(
    private val processingItems: MutableMap<String, Unit>,
    private val viewModel: AssociationViewModel
) : Function<PhoneBookContact, Single<AddFavoriteDataModel>> {

    override fun apply(contact: PhoneBookContact): Single<AddFavoriteDataModel> {
        val isProcessing = processingItems.containsKey(contact.id)

        // Single.create runs ContactFavoriteSingle on each subscription; for the map {"12"} and
        // contact id "12" it gets isProcessing true.
        return Single.create(ContactFavoriteSingle(contact, isProcessing))
    }
}
