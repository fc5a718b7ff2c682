/*
 * Creates a PlayFabInteractor for Koin using the application context, so the interactor is not
 * tied to any screen's lifetime; scope and parameters are ignored.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PlayFabInteractorDefinition(private val application: MainApplication) : (Scope, DefinitionParameters) -> PlayFabInteractor {
    override fun invoke(scope: Scope, params: DefinitionParameters): PlayFabInteractor =
            PlayFabInteractor(application.applicationContext)
}
