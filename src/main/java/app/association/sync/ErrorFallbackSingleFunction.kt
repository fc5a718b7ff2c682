package app.association.sync

import favorites.add.single.NoopSingle

class ErrorFallbackSingleFunction(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.s<*>> {
    override fun f(t: Any): f.b.s<*> {
        val error = t as Throwable
        // Whatever the error, the output comes from NoopSingle, wrapped in a list by
        // SingletonListMapper.
        val itemSingle = f.b.b0.e.f.a(NoopSingle)
        return itemSingle.k(SingletonListMapper)
    }
}
