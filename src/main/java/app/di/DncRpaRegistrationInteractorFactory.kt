/*
 * Builds a DncRpaRegistrationInteractor for the container from the application context alone. The
 * scope and parameters passed to invoke are not read, and each invocation yields a new interactor.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Dependency injection set-up for [DncRpaRegistrationInteractor]
 */
class DncRpaRegistrationInteractorFactory(
    private val application: MainApplication
) : Function2<Scope, DefinitionParameters, DncRpaRegistrationInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters):
        DncRpaRegistrationInteractor = DncRpaRegistrationInteractor(

        application.applicationContext
    )
}
