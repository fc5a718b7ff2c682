package app.association.sync

class ContactsFetchFunction(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.s<*>> {
    override fun f(t: Any): f.b.s<*> {
        // The Unit input is only a trigger; every call invokes contactsSingle() again.
        val unit = t as Unit
        return viewModel.contactsInteractor.value.contactsSingle()
    }
}
