package app.errors.fallback

internal class RegisterErrorReporter(private val viewModel: GyftRegistrationViewModel) : f.b.a0.e_2<Throwable> {

    /**
     * Same event name as ShowErrorReporter; the message prefix tells the sources apart.
     */
    override fun accept(throwable: Throwable) {
        viewModel.playFabInteractor.reportEvent(
            "error_gyft_registration_view_model",
            "registerFlowable.doOnError=$throwable"
        )
    }
}
