/*
 * Reports a failure in building the error-item UI model through playFabInteractor as an
 * error_blacklist_view_model event, with the error text in the message.
 */
package app.blacklist.viewmodel

import io.reactivex.functions.Consumer

class BuildErrorItemErrorReporter(
        private val viewModel: BlacklistViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_blacklist_view_model", "uiModelsFlowable.buildErrorItemUiModelSingle=$error")
    }
}
