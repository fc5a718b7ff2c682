/*
 * Koin definition that builds a new NotificationsInteractor from the application context held
 * since construction on each invoke; scope and parameters are ignored.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.NotificationsInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class NotificationsInteractorProvider(
    private val application: MainApplication
) : Function2<Scope, DefinitionParameters, NotificationsInteractor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        NotificationsInteractor(application.applicationContext)
}
