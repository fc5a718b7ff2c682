/*
 * Koin definition that builds a ContactsViewModel from the application given at construction,
 * ignoring the scope and parameters it is invoked with.
 */
package app.di

import app.contacts.viewmodel.ContactsViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class WhitelistViewModelProvider(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, ContactsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ContactsViewModel(application)
}
