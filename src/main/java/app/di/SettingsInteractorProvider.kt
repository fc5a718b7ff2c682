/*
 * Returns a new SettingsInteractor on every invocation. It has no constructor arguments and uses
 * neither the scope nor the parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.settings.SettingsInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingsInteractorProvider : (Scope, DefinitionParameters) -> SettingsInteractor {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SettingsInteractor {
        return SettingsInteractor()
    }
}
