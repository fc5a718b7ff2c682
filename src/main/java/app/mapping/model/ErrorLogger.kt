package app.mapping.model

internal class ErrorLogger(
        private val viewModel: SettingsAreaCodesViewModel) : f.b.a0.e_2<Throwable> {
    /**
     * Reports the throwable's string form under one fixed event name.
     */
    override fun accept(throwable: Throwable) {
        viewModel.getPlayFabInteractor().reportEvent(
                "error_settings_area_codes_view_model",
                "uiModelsFlowable.doOnError=$throwable"
        )
    }
}
