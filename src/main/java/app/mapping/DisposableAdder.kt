package app.mapping

class DisposableAdder(private val viewModel: SearchViewModel) :
    f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        // Added here so it is released with the other collected subscriptions. Any other type
        // throws.
        viewModel.disposables.c(t as f.b.y.c_2)
    }
}
