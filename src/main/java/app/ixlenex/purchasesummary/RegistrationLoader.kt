package app.ixlenex.purchasesummary

import f.b.a0.f_2

class RegistrationLoader(private val viewModel: GyftPurchaseSummaryViewModel) : f_2<Unit, f.b.g_2<*>> {
    /**
     * The incoming Unit is ignored; every call returns the interactor's flowable.
     */
    override fun f(unit: Unit) = viewModel.gyftInteractor.loadRedeemOptInRegistrationsFlowable()
}
