/*
 * Rebuilds the full contact model list for each processing-ids map. Every contact passes through
 * ContactProcessingEmitter with that map, and the singles are gathered into one list.
 */
package app.association.sync

import favorites.add.model.AddFavoriteDataModel
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class ContactsProcessingMapper(
    private val contacts: List<PhoneBookContact>,
    private val viewModel: AssociationViewModel
) : Function<MutableMap<String, Unit>, Single<List<AddFavoriteDataModel>>> {

    /**
     * flatMapSingle merges, so list order follows the order in which each single succeeds; any
     * failing single fails the whole list.
     */
    override fun apply(processingItems: MutableMap<String, Unit>): Single<List<AddFavoriteDataModel>> =
        Flowable.fromIterable(contacts).flatMapSingle(ContactProcessingEmitter(processingItems, viewModel)).toList()
}
