package app.settings.viewmodel

class DisposableRegistrarOne(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        // Passes t to viewModel.disposables; a value of any other type throws ClassCastException.
        viewModel.disposables.c(t as f.b.y.c_2)
    }
}
