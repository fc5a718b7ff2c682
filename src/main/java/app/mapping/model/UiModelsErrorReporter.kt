/*
 * Sends an error from building the error item as an event through the view model's reporting
 * interactor, with the error's text in the message.
 */
package app.mapping.model

import io.reactivex.functions.Consumer

class UiModelsErrorReporter(private val viewModel: SettingsAreaCodesViewModel) : Consumer<Any> {

    override fun accept(throwable: Any) {
        viewModel.getPlayFabInteractor().reportEvent(
            "error_settings_area_codes_view_model",
            "uiModelsFlowable.buildErrorItemUiModelSingle=$throwable"
        )
    }
}
