/*
 * Sends an error from the deletion flow as an event through the view model's reporting interactor,
 * with the error's text in the message.
 */
package app.mapping.model

import io.reactivex.functions.Consumer

class DeletionErrorReporter(private val viewModel: SettingsAreaCodesViewModel) : Consumer<Any> {

    override fun accept(throwable: Any) {
        viewModel.getPlayFabInteractor().reportEvent(
            "error_settings_area_codes_view_model",
            "processingDeletionFlowable.doOnError=$throwable"
        )
    }
}
