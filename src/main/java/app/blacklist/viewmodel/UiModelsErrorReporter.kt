/*
 * Reports a failure in building the per-item UI models through playFabInteractor, before
 * BuildUiModelsFunction shows an empty list.
 */
package app.blacklist.viewmodel

import io.reactivex.functions.Consumer

class UiModelsErrorReporter(
        private val viewModel: BlacklistViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_blacklist_view_model", "uiModelsFlowable.doOnError=$error")
    }
}
