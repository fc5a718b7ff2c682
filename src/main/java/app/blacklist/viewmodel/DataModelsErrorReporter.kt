/*
 * Reports an error in the data-model load through playFabInteractor before RetryLoadFunction
 * replaces it with DataModelsErrorReturnFunction's value.
 */
package app.blacklist.viewmodel

import io.reactivex.functions.Consumer

class DataModelsErrorReporter(
        private val viewModel: BlacklistViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_blacklist_view_model", "dataModelsFlowable.doOnError=$error")
    }
}
