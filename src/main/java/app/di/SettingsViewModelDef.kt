/*
 * Koin definition that builds a CreateTeamViewModel from the held application only; the scope and
 * definition parameters are not used, so requests need no arguments.
 */
package app.di

import app.createteam.viewmodel.CreateTeamViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class SettingsViewModelDef(private val application: MainApplication) : Function2<Scope, DefinitionParameters, CreateTeamViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CreateTeamViewModel {
        return CreateTeamViewModel(application)
    }
}
