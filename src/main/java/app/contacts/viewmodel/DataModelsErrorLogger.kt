/*
 * Reports an error from the contacts loading stream as an "error_contacts_view_model" event;
 * LoadContactsFunction installs it before turning errors into items.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Consumer

class DataModelsErrorLogger(private val viewModel: ContactsViewModel) : Consumer<Any> {
	override fun accept(any: Any) {
		val throwable: Throwable = any as Throwable
		viewModel.playFabInteractor.reportEvent("error_contacts_view_model", "dataModelsFlowable..doOnError=$throwable")
	}
}
