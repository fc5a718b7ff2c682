/*
 * Reports an error from the association stream as an event through playFabInteractor, tagged with
 * the stream name and the throwable's text.
 */
package app.association.sync

import io.reactivex.functions.Consumer

class AssociationErrorLogger(private val viewModel: AssociationViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.playFabInteractor.reportEvent(
            "error_add_favorite_view_model",
            "associationFlowable.doOnError=$throwable"
        )
    }
}
