package app.calloverlay.viewmodel.uimodel

import app.calloverlay.CallOverlayViewModel

/**
 * Passes the phone number on to the view model's report call subject.
 */
class BlockNumberAction(
    private val viewModel: CallOverlayViewModel,
    private val phoneNumber: String
) : () -> Unit {
    override fun invoke() {
        // Each invocation sends the number captured at construction to reportCallSubject.
        viewModel.reportCallSubject.onNext(phoneNumber)
    }
}
