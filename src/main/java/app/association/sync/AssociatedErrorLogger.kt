package app.association.sync

class AssociatedErrorLogger(private val viewModel: AssociationViewModel) : f.b.a0.e_2<Any> {
    /**
     * Reports errors from the associated invitation flow under the shared add-favorite event name.
     */
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.playFabInteractor.reportEvent(
            "error_add_favorite_view_model",
            "processAssociatedInvitationFlowable.doOnError=$throwable"
        )
    }
}
