package app.contacts.viewmodel

class WhitelistedNumbersCombiner(private val viewModel: ContactsViewModel) : f.b.a0.f_2<Any, f.b.g_2<*>> {
	override fun f(obj: Any): f.b.g_2<*> {
		val contactPhoneList = obj as List<*>
		// Each whitelisted-numbers emission is paired with the same contact-phone list.
		return viewModel.whitelistInteractor.whitelistedNumbersFlowable()
				.p(ContactPhoneListPairer(contactPhoneList))
	}
}
