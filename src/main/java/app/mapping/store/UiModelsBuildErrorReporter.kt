/*
 * Reports to playFabInteractor a failure to build the error item for a Result.Error, with the
 * throwable's string form.
 */
package app.mapping.store

import io.reactivex.functions.Consumer

class UiModelsBuildErrorReporter(private val viewModel: WhitelistViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_whitelist_view_model", "uiModelsFlowable" +
                ".buildErrorItemUiModelSingle=$t")
    }
}
