package app.settings.viewmodel

class ProcessAllCallsBlockingErrorLogger(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        // Same event name as the other loggers; the prefix identifies the all-calls stream.
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "processAllCallsBlockingFlowable.doOnError=" + throwable)
    }
}
