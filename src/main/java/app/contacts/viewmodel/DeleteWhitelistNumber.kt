package app.contacts.viewmodel

class DeleteWhitelistNumber(private val viewModel: ContactsViewModel, private val phoneNumber: String) : f.b.a0.f_2<Unit, f.b.b_2> {

	override fun f(obj: Unit): f.b.b_2 {
		// The Unit input is ignored; the number is fixed at construction.
		return viewModel.whitelistInteractor.deletePhoneNumberFromWhitelist(phoneNumber)
	}
}
