package app.settings.viewmodel

class SwitchBlockUnknownCallerAction(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * t is ignored; every call issues another switch request to the repository.
     */
    override fun f(t: Any): Any =
        viewModel.settingsRepository.switchBlockUnkownCaller()
}
