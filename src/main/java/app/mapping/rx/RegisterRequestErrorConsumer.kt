package app.mapping.rx

/**
 * Logs the registration request error's text under the opt-ins event name.
 */
internal class RegisterRequestErrorConsumer(private val viewModel: OptInsViewModel) : f.b.a0.e_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.playFabInteractor.reportEvent(
            "error_settings_opt_ins_view_model", "registerRequestProcessingFlowable.doOnError=$e")
    }
}
