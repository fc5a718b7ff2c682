/*
 * Koin definition that builds a BlacklistViewModel from the application held since construction,
 * ignoring the scope and parameters it is invoked with.
 */
package app.di

import app.blacklist.viewmodel.BlacklistViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class SettingsViewModelProvider(
    private val application: MainApplication
) : Function2<Scope, DefinitionParameters, BlacklistViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        BlacklistViewModel(application)
}
