/*
 * Reports a failure building the error item UI model as an "error_contacts_view_model" event;
 * ResultToUiModels then substitutes an empty list.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Consumer

class UiModelsErrorLogger(private val viewModel: ContactsViewModel) : Consumer<Any> {


	override fun accept(obj: Any) {

		val throwable = obj as Throwable
		viewModel.playFabInteractor.reportEvent("error_contacts_view_model", "uiModelsFlowable.buildErrorItemUiModelSingle=$throwable")
	}
}
