package app.ixlenex.purchasesummary

import app.ixlenex.purchasesummary.ui.RegistrationUiModelsEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import f.b.a0.f_2

class AccountSelectionMapper (
        private val viewModel: GyftPurchaseSummaryViewModel,
        private val registrations: List<Registration>)
    : f_2<Int, f.b.s<*>> {
        /**
         * A new emitter is built for every index received, always reading the registration list
         * captured at construction.
         */
        override fun f(accountIndex: Int): f.b.s<*> = f.b.b0.e.f.a(RegistrationUiModelsEmitter(registrations, accountIndex, viewModel))
                .d(AccountItemsErrorLogger(viewModel))
                .m(f.b.b0.e.f.m.a)
}
