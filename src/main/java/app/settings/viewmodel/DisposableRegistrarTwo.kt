package app.settings.viewmodel

class DisposableRegistrarTwo(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        // Hands t to viewModel.disposables; any other type fails the cast.
        viewModel.disposables.c(t as f.b.y.c_2)
    }
}
