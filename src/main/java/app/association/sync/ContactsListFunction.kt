package app.association.sync

/**
 * Hands the raw contact list to ContactsProcessingMapper, applied over processingStates.
 */
class ContactsListFunction(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.g_2<*>> {
    override fun f(t: Any): f.b.g_2<*> {
        // A List<*> cast checks only that the input is a list, not its element types.
        val contacts = t as List<*>
        return viewModel.processingStates.F(ContactsProcessingMapper(contacts, viewModel))
    }
}
