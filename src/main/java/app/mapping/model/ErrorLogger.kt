/*
 * Reports any throwable it receives as an event through the view model's PlayFab interactor, with
 * the throwable's text in the message.
 */
package app.mapping.model

import io.reactivex.functions.Consumer

internal class ErrorLogger(
        private val viewModel: SettingsAreaCodesViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.getPlayFabInteractor().reportEvent(
                "error_settings_area_codes_view_model",
                "uiModelsFlowable.doOnError=$throwable"
        )
    }
}
