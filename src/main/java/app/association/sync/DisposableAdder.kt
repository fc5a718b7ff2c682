package app.association.sync

class DisposableAdder(private val viewModel: AssociationViewModel) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        // Registers the disposable with viewModel.disposables; any other input type throws
        // ClassCastException.
        val disposable = t as f.b.y.c_2
        viewModel.disposables.c(disposable)
    }
}
