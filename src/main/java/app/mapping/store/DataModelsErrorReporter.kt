/*
 * Reports a failure in the data model load to playFabInteractor under error_whitelist_view_model,
 * with the throwable's string form in the message.
 */
package app.mapping.store

import io.reactivex.functions.Consumer

class DataModelsErrorReporter(private val viewModel: WhitelistViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_whitelist_view_model", "dataModelsFlowable" +
                ".doOnError=$t")
    }
}
