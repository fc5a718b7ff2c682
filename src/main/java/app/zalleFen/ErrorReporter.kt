/*
 * Records each throwable through errorInteractor, then sends a playFabInteractor event whose text
 * embeds the throwable's string form.
 */
package app.zalleFen

import io.reactivex.functions.Consumer

class ErrorReporter(
    private val viewModel: ZalleFenViewModel
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.errorInteractor.record(throwable)
        viewModel.playFabInteractor.reportEvent(
            "error_my_levels_view_model",
            "zalleFenDataModelFlowable.doOnError=$throwable"
        )
    }
}
