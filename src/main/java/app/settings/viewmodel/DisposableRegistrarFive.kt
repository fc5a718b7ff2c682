package app.settings.viewmodel

class DisposableRegistrarFive(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        // t must match the disposables' element type, otherwise the cast throws.
        viewModel.disposables.c(t as f.b.y.c_2)
    }
}
