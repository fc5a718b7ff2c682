/*
 * Koin definition that creates a new DeepLinkInteractor from the application context on each
 * invoke; neither the scope nor the parameters affect the result.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class DeepLinkInteractorProvider(
    private val application: MainApplication
) : Function2<Scope, DefinitionParameters, DeepLinkInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DeepLinkInteractor(application.applicationContext)
}
