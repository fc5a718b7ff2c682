package app.ixlenex.purchasesummary

import f.b.a0.f_2

class PointsSingleSupplier(private val viewModel: GyftPurchaseSummaryViewModel) : f_2<Unit, Any> {

    /**
     * The input is ignored; every call goes to gyftInteractor.pointsSingle().
     */
    override fun f(ignored: Unit): Any {
        return viewModel.gyftInteractor.pointsSingle()
    }

}
