/*
 * Reports to playFabInteractor a failure that remains after the success path has already tried to
 * switch to the error item.
 */
package app.mapping.store

import io.reactivex.functions.Consumer

class UiModelsBuildErrorLogger(private val viewModel: WhitelistViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_whitelist_view_model", "uiModelsFlowable" +
                ".buildErrorItemUiModelSingle=$t")
    }
}
