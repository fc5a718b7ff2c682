/*
 * For a loaded contact list, switches each processing-state emission to the Single built by
 * ContactsProcessingMapper; a newer state disposes the previous state's pending mapping.
 */
package app.association.sync

import io.reactivex.Flowable
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

class ContactsListFunction(private val viewModel: AssociationViewModel) : Function<Any, Flowable<*>> {
    override fun apply(t: Any): Flowable<*> {
        val contacts = t as List<*>
        return viewModel.processingStates.switchMapSingle(ContactsProcessingMapper(contacts as List<PhoneBookContact>, viewModel))
    }
}
