/*
 * Reports an error raised in the associated-invitation pipeline as an event, tagged with that
 * stream's name and the throwable's text.
 */
package app.association.sync

import io.reactivex.functions.Consumer

class AssociatedErrorLogger(private val viewModel: AssociationViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.playFabInteractor.reportEvent(
            "error_add_favorite_view_model",
            "processAssociatedInvitationFlowable.doOnError=$throwable"
        )
    }
}
