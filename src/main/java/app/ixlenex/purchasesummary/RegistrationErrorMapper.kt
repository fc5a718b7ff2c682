package app.ixlenex.purchasesummary

import app.ixlenex.purchasesummary.ui.ErrorMessageEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2

class RegistrationErrorMapper(
        private val viewModel: GyftPurchaseSummaryViewModel): f_2<Result<Unit>, f.b.s<*>> {
    /**
     * Only Result.Error builds a message, from its throwable; Success, Loading and any other
     * result map to f.b.b0.e.f.m.a.
     */
    override fun f(result: Result<Unit>): f.b.s<*> =
            when (result) {
                is Result.Error ->

                    f.b.b0.e.f.a(ErrorMessageEmitter(
                            result.throwable, viewModel))

                            .d (IgnoredErrorConsumer)

                            .o (UnknownErrorMessageMapper)

                else -> f.b.b0.e.f.m.a
            }
}
