/*
 * Builds a GyftPurchaseSummaryViewModel from the application and the first request parameter, read
 * as a GyftPurchase, so every request for this view model has to pass that purchase.
 */
package app.di

import app.ixlenex.purchasesummary.GyftPurchaseSummaryViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Dependency injection aggregator
 */
class GyftPurchaseViewModelFactory(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, GyftPurchaseSummaryViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters):
        GyftPurchaseSummaryViewModel =
        GyftPurchaseSummaryViewModel(
            application, params.component1<GyftPurchase>()
        )
}
