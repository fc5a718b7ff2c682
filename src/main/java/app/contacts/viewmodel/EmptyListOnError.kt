package app.contacts.viewmodel

import contacts.ui.model.ContactsUiModel

object EmptyListOnError : f.b.a0.f_2<Throwable, List<ContactsUiModel>> {
	override fun f(obj: Throwable): List<ContactsUiModel> {
		// Every throwable becomes an empty list, so the error itself is dropped.
		return emptyList()
	}
}
