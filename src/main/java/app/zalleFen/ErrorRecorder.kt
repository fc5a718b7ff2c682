/*
 * Passes each throwable to the view model's errorInteractor for recording.
 */
package app.zalleFen

import io.reactivex.functions.Consumer

class ErrorRecorder(
    private val viewModel: ZalleFenViewModel
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.errorInteractor.record(throwable)
    }
}
