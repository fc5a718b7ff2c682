/*
 * Builds a ContactsInteractor for Koin from the application's context, ignoring the scope and
 * parameters it is invoked with.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ContactsInteractorDefinition(private val application: MainApplication) : (Scope, DefinitionParameters) -> ContactsInteractor {
    /**
     * The application context lives as long as the process, so the interactor holds no
     * activity-bound context.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ContactsInteractor =
        ContactsInteractor(application.applicationContext)
}
