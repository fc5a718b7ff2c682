/*
 * Returns a SearchViewModel built from the stored application on each Koin invocation, with scope
 * and parameters unused.
 */
package app.di

import app.mapping.SearchViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RedeemViewModelDefinition(private val application: MainApplication) : (Scope, DefinitionParameters) -> SearchViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchViewModel = SearchViewModel(application)
}
