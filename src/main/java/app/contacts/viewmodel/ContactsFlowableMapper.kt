package app.contacts.viewmodel

class ContactsFlowableMapper(private val viewModel: ContactsViewModel) : f.b.a0.f_2<List<*>, f.b.s<*>> {
	override fun f(obj: List<*>): f.b.s<*> {
		val contacts = obj
		// Each contact gets its own phone lookup through ContactPhoneLookup.
		return f.b.b0.e.b.r0(f.b.g_2.n(contacts).l(ContactPhoneLookup(viewModel)))
	}
}
