package app.di

import app.createteam.viewmodel.CreateTeamViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope

class SettingsViewModelDef(private val application: MainApplication) : Function2<Scope, k.a.b.k.a, CreateTeamViewModel> {
    /**
     * Returns a CreateTeamViewModel built from the application; scope and params go unused.
     */
    override fun invoke(scope: Scope, params: k.a.b.k.a): CreateTeamViewModel {
        return CreateTeamViewModel(application)
    }
}
