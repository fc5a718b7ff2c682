/*
 * Koin definition building a ContactsApi for each call from the application context, ignoring the
 * scope and parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ContactsApiDef(private val application: MainApplication) : Function2<Scope, DefinitionParameters, ContactsApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ContactsApi {
        return ContactsApi(
            application.applicationContext
        )
    }
}
