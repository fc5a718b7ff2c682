package app.association.sync

class AssociationLookupFunction(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.s<*>> {
    override fun f(t: Any): f.b.s<*> {
        // The phone string goes unchanged to associationSingle; non-String input throws
        // ClassCastException.
        val phone = t as String
        return viewModel.associationsInteractor.value.associationSingle(phone)
    }
}
