package app.contacts.viewmodel

import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

class ContactPhoneLookup(private val viewModel: ContactsViewModel) : f.b.a0.f_2<Any, f.b.g_2<*>> {
	override fun f(obj: Any): f.b.g_2<*> {
		val contact = obj as PhoneBookContact
		// The cast throws unless contactsInteractor.value holds a ContactsInteractor; the phone
		// found is mapped together with this contact.
		return (viewModel.contactsInteractor.value as ContactsInteractor).phoneByContactIdSingle(contact.id)
				.k(ContactWithNumberMapper(contact)).r()
				.t(f.b.b0.e.b.l_2.e)
	}
}
