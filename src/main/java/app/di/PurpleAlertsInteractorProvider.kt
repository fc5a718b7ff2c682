/*
 * Returns a new PurpleAlertsInteractor on every invocation. It has no constructor arguments and
 * takes nothing from the scope.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.purplealerts.PurpleAlertsInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PurpleAlertsInteractorProvider : (Scope, DefinitionParameters) -> PurpleAlertsInteractor {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PurpleAlertsInteractor {
        return PurpleAlertsInteractor()
    }
}
