package app.settings.viewmodel

class CallBlockingErrorLogger(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        // A non-Throwable t throws ClassCastException here instead of being reported.
        val throwable = t as Throwable
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "processCallBlockingFlowable.doOnError=" + throwable)
    }
}
