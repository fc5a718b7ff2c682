package app.settings.viewmodel

class BlockInternationalCallsEnabledQuery(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * t is ignored; each call requests a fresh value from the repository.
     */
    override fun f(t: Any): Any =
        viewModel.settingsRepository.isBlockInternationalCallsEnabledSingle()
}
