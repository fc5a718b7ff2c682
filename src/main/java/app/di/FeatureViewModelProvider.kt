/*
 * Creates a new RedeemPointsViewModel from the application on every Koin invocation. The scope and
 * definition parameters play no part in the result.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import app.errors.primary.RedeemPointsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * RedeemPoints ViewModel provider.
 */
class FeatureViewModelProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> RedeemPointsViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RedeemPointsViewModel {
        return RedeemPointsViewModel(application)
    }
}
