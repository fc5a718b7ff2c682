package app.contacts.viewmodel

import contacts.ui.mapper.SuccessItemUiModelSource
import contacts.ui.model.ContactsDataModel

class DataModelFlowableFactory(private val viewModel: ContactsViewModel) : f.b.a0.f_2<ContactsDataModel, f.b.s<*>> {
	override fun f(obj: ContactsDataModel): f.b.s<*> {
		// Builds the success item for this data model, tied to this view model.
		return f.b.b0.e.f.a(SuccessItemUiModelSource(obj, viewModel))
	}
}
