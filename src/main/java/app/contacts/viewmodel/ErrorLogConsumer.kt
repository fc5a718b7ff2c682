/*
 * Reports each stream error as an error_contacts_view_model event through the view model's PlayFab
 * interactor, including the error's text.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Consumer

class ErrorLogConsumer constructor(
    private val viewModel: ContactsViewModel,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.playFabInteractor.reportEvent(
            "error_contacts_view_model",
            "itemUiModelsFlowable.doOnError=$error"
        )
    }
}
