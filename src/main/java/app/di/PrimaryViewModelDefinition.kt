/*
 * Builds a FavoritesViewModel from the stored application each time Koin invokes it, without
 * reading the scope or definition parameters.
 */
package app.di

import app.mapping.result.FavoritesViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PrimaryViewModelDefinition(private val application: MainApplication) : (Scope, DefinitionParameters) -> FavoritesViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): FavoritesViewModel = FavoritesViewModel(application)
}
