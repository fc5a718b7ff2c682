/*
 * Koin definition that creates a PhoneStateInteractor from the application context, ignoring the
 * scope and parameters. How often it runs depends on its registration, which in the interactor
 * module is a singleton.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PhoneStateInteractorDefinition(val application: MainApplication) : Function2<Scope, DefinitionParameters, PhoneStateInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhoneStateInteractor {
        return PhoneStateInteractor(application.applicationContext)
    }
}
