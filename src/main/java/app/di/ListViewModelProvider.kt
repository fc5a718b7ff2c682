/*
 * Gives Koin a GyftMerchantListViewModel built from the application on each invocation. Nothing is
 * read from the scope or the definition parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import app.ixlenex.merchants.GyftMerchantListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * GyftMerchantList ViewModel provider.
 */
class ListViewModelProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> GyftMerchantListViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GyftMerchantListViewModel {
        return GyftMerchantListViewModel(application)
    }
}
