package app.settings.viewmodel

class BlockedAreaCodeAdder(
    private val viewModel: SettingsViewModel,
    private val code: String
) : f.b.a0.f_2<Any, Any> {
    /**
     * Adds the code fixed at construction, not t; every call repeats the add for that same code.
     */
    override fun f(t: Any): Any =
        viewModel.settingsRepository.addBlockedAreaCode(code)
}
