package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import org.koin.core.scope.Scope

class ContactsApiDef(private val application: MainApplication) : Function2<Scope, k.a.b.k.a, ContactsApi> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): ContactsApi {
        // Uses the application context, so the API holds no activity reference.
        return ContactsApi(
            application.applicationContext
        )
    }
}
