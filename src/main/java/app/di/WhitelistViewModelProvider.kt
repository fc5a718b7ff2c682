package app.di

import app.contacts.viewmodel.ContactsViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication

class WhitelistViewModelProvider(private val application: MainApplication) :
    Function2<k.a.b.n.a, k.a.b.k.a, ContactsViewModel> {
    /**
     * Returns a new ContactsViewModel bound to the application on every call.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = ContactsViewModel(application)
}
