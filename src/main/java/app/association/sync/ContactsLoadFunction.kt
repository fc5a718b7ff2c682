package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Result

class ContactsLoadFunction(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.g_2<*>> {
    override fun f(t: Any): f.b.g_2<*> {
        val unit = t as Unit
        // Contacts are sorted before ContactsListFunction, so processing sees case-insensitive
        // order; errors are logged by ContactsErrorLogger, then passed to ThrowableWrapper.
        return f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(ContactsFetchFunction(viewModel))
            .l(f.b.d0.a.b)
            .k(ContactsSortFunction)
            .i(ContactsListFunction(viewModel))
            .E(DataModelsMapFunction(viewModel))
            .p(DataModelListMapper)
            .z(Result.Loading)
            .i(f.b.b0.b.a.d, ContactsErrorLogger(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
            .u(ThrowableWrapper)
    }
}
