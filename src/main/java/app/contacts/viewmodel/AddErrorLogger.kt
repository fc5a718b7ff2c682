package app.contacts.viewmodel

class AddErrorLogger(private val viewModel: ContactsViewModel) : f.b.a0.e_2<Any> {

	override fun accept(obj: Any) {
		val throwable = obj as Throwable

		// Only the throwable's string form is reported, not its stack trace.
		viewModel.playFabInteractor.reportEvent("error_contacts_view_model", "processingAddingToWhitelistFlowable.doOnError=$throwable")
	}
}
