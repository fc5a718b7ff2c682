/*
 * Reports each received error as an event through the view model's playFabInteractor, embedding
 * the error's string form.
 */
package app.calloverlay

import io.reactivex.functions.Consumer as e_2

class ReportErrorConsumer(private val viewModel: CallOverlayViewModel) : e_2<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.playFabInteractor.reportEvent(
                "error_call_overlay_view_model",
                "reportCallFlowable.doOnError=$t"
        )
    }
}
