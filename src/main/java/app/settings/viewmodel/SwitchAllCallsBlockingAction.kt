package app.settings.viewmodel

class SwitchAllCallsBlockingAction(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * t is ignored; each call asks the repository to switch again.
     */
    override fun f(t: Any): Any =
        viewModel.settingsRepository.switchAllCallsBlocking()
}
