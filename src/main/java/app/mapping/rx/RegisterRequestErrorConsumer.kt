/*
 * Logs a failed register request to PlayFab as an error event with the throwable's text, before
 * the error is mapped to a Result.
 */
package app.mapping.rx

import io.reactivex.functions.Consumer

internal class RegisterRequestErrorConsumer(private val viewModel: OptInsViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.playFabInteractor.reportEvent(
            "error_settings_opt_ins_view_model", "registerRequestProcessingFlowable.doOnError=$e")
    }
}
