/*
 * Reports a failed deletion through playFabInteractor as an error_blacklist_view_model event,
 * before DeleteNumberFunction maps the error to a result.
 */
package app.blacklist.viewmodel

import io.reactivex.functions.Consumer

class ProcessingDeletionErrorReporter(
        private val viewModel: BlacklistViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_blacklist_view_model", "processingDeletionFlowable.doOnError=$error")
    }
}
