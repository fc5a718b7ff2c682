package app.association.sync

class NonAssociatedErrorLogger(private val viewModel: AssociationViewModel) : f.b.a0.e_2<Any> {
    /**
     * Reports errors from the non-associated invitation flow under the shared add-favorite event
     * name.
     */
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.playFabInteractor.reportEvent(
            "error_add_favorite_view_model",
            "processNonAssociatedInvitationFlowable.doOnError=$throwable"
        )
    }
}
