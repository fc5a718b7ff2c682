package app.settings.viewmodel

class TermsOfServiceErrorLogger(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        val throwable = t as Throwable
        // The shared event name needs this prefix to tell the terms of service stream apart.
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "processTermsOfServiceWebPageOpeningFlowable.doOnError=" + throwable)
    }
}
