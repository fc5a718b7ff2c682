/*
 * Koin definition that builds a new AssociationsInteractor from the application context held since
 * construction on each invoke; the scope and parameters it receives are ignored.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.AssociationsInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class AssociationsInteractorProvider(
    private val application: MainApplication
) : Function2<Scope, DefinitionParameters, AssociationsInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        AssociationsInteractor(application.applicationContext)
}
