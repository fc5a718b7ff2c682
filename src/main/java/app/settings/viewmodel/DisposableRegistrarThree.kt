package app.settings.viewmodel

class DisposableRegistrarThree(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        // Same as the other registrars: t must be the disposables' element type or the cast
        // throws.
        viewModel.disposables.c(t as f.b.y.c_2)
    }
}
