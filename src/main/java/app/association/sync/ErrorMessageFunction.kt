package app.association.sync

import favorites.add.single.ErrorMessageSingle

class ErrorMessageFunction(private val viewModel: AssociationViewModel) : f.b.a0.f_2<Any, f.b.s<*>> {
    override fun f(t: Any): f.b.s<*> {
        val error = t as Throwable
        // ErrorMessageSingle receives only viewModel, never this error; failures from it are
        // reported by AlertErrorLogger.
        return f.b.b0.e.f.a(ErrorMessageSingle(viewModel))
            .d(AlertErrorLogger(viewModel))
            .m(f.b.b0.e.f.m.a)
    }
}
