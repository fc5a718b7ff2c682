package app.mapping.rx

/**
 * Logs the registrations load error's text under the opt-ins event name.
 */
internal class RegistrationsErrorConsumer(private val viewModel: OptInsViewModel) : f.b.a0.e_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.playFabInteractor.reportEvent(
            "error_settings_opt_ins_view_model", "registrationsFlowable.doOnError=$e")
    }
}
