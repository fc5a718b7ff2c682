package app.settings.viewmodel

class SwitchBlockInternationalCallsErrorLogger(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        // The prefix is the only thing separating this failure from other settings errors.
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "switchBlockInternationalCallsFlowable.doOnError=" + throwable)
    }
}
