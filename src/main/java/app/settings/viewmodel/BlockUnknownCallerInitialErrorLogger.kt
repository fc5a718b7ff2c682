package app.settings.viewmodel

class BlockUnknownCallerInitialErrorLogger(
    private val viewModel: SettingsViewModel
) : f.b.a0.e_2<Any> {
    override fun accept(t: Any) {
        // Non-Throwable input throws at the cast; the prefix names the unknown-caller stream.
        val throwable = t as Throwable
        viewModel.analytics.reportEvent(
            "error_settings_view_model",
            "blockUnknownCallerInitialValueFlowable.doOnError=" + throwable)
    }
}
