/*
 * Reports the first failure while building success items, before WhitelistResultMapper replaces
 * them with the error item.
 */
package app.mapping.store

import io.reactivex.functions.Consumer

class UiModelsDoOnErrorLogger(private val viewModel: WhitelistViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.playFabInteractor.reportEvent("error_whitelist_view_model", "uiModelsFlowable" +
                ".doOnError=$t")
    }
}
