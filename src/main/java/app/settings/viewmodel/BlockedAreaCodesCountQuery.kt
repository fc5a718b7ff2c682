package app.settings.viewmodel

class BlockedAreaCodesCountQuery(
    private val viewModel: SettingsViewModel
) : f.b.a0.f_2<Any, Any> {
    /**
     * t is ignored; a new count stream is requested from the repository on every call.
     */
    override fun f(t: Any): Any =
        viewModel.settingsRepository.blockedAreaCodesCountFlowable()
}
