/*
 * Builds a WhitelistViewModel from the stored application each time Koin invokes it, without
 * reading the scope or definition parameters.
 */
package app.di

import app.mapping.store.WhitelistViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PlayFabViewModelDefinition(private val application: MainApplication) : (Scope, DefinitionParameters) -> WhitelistViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): WhitelistViewModel = WhitelistViewModel(application)
}
