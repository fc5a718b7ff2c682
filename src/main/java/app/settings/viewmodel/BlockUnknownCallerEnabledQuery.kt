package app.settings.viewmodel

class BlockUnknownCallerEnabledQuery(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * t is ignored; the repository is asked again on every call.
     */
    override fun f(t: Any): Any =
        viewModel.settingsRepository.isBlockUnkownCallerEnabledSingle()
}
