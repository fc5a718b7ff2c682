/*
 * Looks up one PhoneBookContact's phone by its id and maps the result with ContactWithNumberMapper
 * into a one-item stream.
 */
package app.contacts.viewmodel

import io.reactivex.Flowable
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

class ContactPhoneLookup(private val viewModel: ContactsViewModel) : Function<Any, Flowable<*>> {
	override fun apply(obj: Any): Flowable<*> {
		val contact = obj as PhoneBookContact
		return (viewModel.contactsInteractor as ContactsInteractor).phoneByContactIdSingle(contact.id)
				.map(ContactWithNumberMapper(contact)).toFlowable()
				.onErrorResumeNext(Flowable.empty())
	}
}
