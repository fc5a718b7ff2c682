package app.settings.viewmodel

class DisposableRegistrarFour(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        // Forwards t to viewModel.disposables; other types throw ClassCastException.
        viewModel.disposables.c(t as f.b.y.c_2)
    }
}
