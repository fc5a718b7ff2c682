package app.contacts.viewmodel

import contacts.ui.model.ContactsUiModel

object SingleItemListWrapper : f.b.a0.f_2<ContactsUiModel, List<ContactsUiModel>> {

	override fun f(obj: ContactsUiModel): List<ContactsUiModel> {
		// Wraps the single model so it fits the list-typed stream.
		return listOf(obj)
	}
}
