package app.di

import app.ixlenex.purchasesummary.GyftPurchaseSummaryViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase

/**
 * Dependency injection aggregator
 */
class GyftPurchaseViewModelFactory(private val application: MainApplication) :
    Function2<k.a.b.n.a, k.a.b.k.a, GyftPurchaseSummaryViewModel> {
    /**
     * The purchase comes from the parameters given at resolution, so whoever resolves this view
     * model must supply a GyftPurchase.
     */
    override fun invoke(scope: k.a.b.n.a, params: k.a.b.k.a):
        GyftPurchaseSummaryViewModel =
        GyftPurchaseSummaryViewModel(
            application, params.a<GyftPurchase>()
        )
}
