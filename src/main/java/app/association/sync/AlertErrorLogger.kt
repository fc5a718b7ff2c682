/*
 * Reports an error from the error-alert dialog stream as an event through the view model's
 * playFabInteractor.
 */
package app.association.sync

import io.reactivex.functions.Consumer

class AlertErrorLogger(private val viewModel: AssociationViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        // Any value that is not a Throwable fails this cast with ClassCastException.
        val throwable = t as Throwable
        viewModel.playFabInteractor.reportEvent(
            "error_add_favorite_view_model",
            "showErrorAlertDialogFlowable.doOnError=$throwable"
        )
    }
}
