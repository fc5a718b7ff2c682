package app.contacts.viewmodel

class DataModelsErrorLogger(private val viewModel: ContactsViewModel) : f.b.a0.e_2<Any> {
	override fun accept(any: Any) {
		val throwable: Throwable = any as Throwable
		// Only the throwable's string form is reported, under the shared event name.
		viewModel.playFabInteractor.reportEvent("error_contacts_view_model", "dataModelsFlowable..doOnError=$throwable")
	}
}
