/*
 * Reports a failure in the deletion processing to playFabInteractor, appending the throwable's
 * string form after processingDeletionFlowable.doOnError=.
 */
package app.mapping.store

import io.reactivex.functions.Consumer

class DeletionErrorReporter(private val viewModel: WhitelistViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_whitelist_view_model", "processingDeletionFlowable" +
                ".doOnError=$t")
    }
}
