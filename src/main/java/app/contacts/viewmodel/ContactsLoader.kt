/*
 * Fetches the contacts from the view model's interactor each time it is applied, ignoring the Unit
 * input, and maps the emitted list into a new mutable list.
 */
package app.contacts.viewmodel

import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

class ContactsLoader constructor(
    private val viewModel: ContactsViewModel,
) : Function<Unit, Single<MutableList<PhoneBookContact>>> {
    override fun apply(unit: Unit): Single<MutableList<PhoneBookContact>> {
        return viewModel.contactsInteractor.contactsSingle().map { it.toMutableList() }
    }
}
