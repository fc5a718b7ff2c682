package app.association.sync

class ContactsErrorLogger(private val viewModel: AssociationViewModel) : f.b.a0.e_2<Any> {
    /**
     * Reports contact-loading errors under the shared add-favorite event name.
     */
    override fun accept(t: Any) {
        val throwable = t as Throwable
        viewModel.playFabInteractor.reportEvent(
            "error_add_favorite_view_model",
            "contactsFlowable.doOnError=$throwable"
        )
    }
}
