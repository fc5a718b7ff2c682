package app.calloverlay

import io.reactivex.functions.Consumer

class UiModelErrorConsumer(private val viewModel: CallOverlayViewModel) : Consumer<Throwable> {
    /**
     * Only reports the error; the overlay keeps its empty caller views.
     */
    override fun accept(t: Throwable) {
        viewModel.playFabInteractor.reportEvent(
                "error_call_overlay_view_model",
                "uiModelSingle.doOnError=$t"
        )
    }
}
