package app.settings.viewmodel

class CallBlockingInitialErrorLogger(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        // All settings errors share one event name; the message prefix tells which stream failed,
        // and the throwable is appended via toString.
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "callBlockingInitialValueFlowable.doOnError=" + throwable)
    }
}
