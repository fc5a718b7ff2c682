package app.contacts.viewmodel

import contacts.ui.mapper.ContactDataModelSource

class ArgsFlowableFactory(private val viewModel: ContactsViewModel) : f.b.a0.f_2<Any, f.b.s<*>> {
	override fun f(obj: Any): f.b.s<*> {
		// The cast throws if obj is not an array.
		return f.b.b0.e.f.a(ContactDataModelSource(obj as Array<*>))
	}
}
