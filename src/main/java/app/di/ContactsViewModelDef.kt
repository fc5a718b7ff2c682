package app.di

import app.zallefen.createdisplayname.CreateDisplayNameViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope

class ContactsViewModelDef(private val application: MainApplication) : Function2<Scope, k.a.b.k.a, CreateDisplayNameViewModel> {
    /**
     * Builds a CreateDisplayNameViewModel from the application only; scope and params go unused.
     */
    override fun invoke(scope: Scope, params: k.a.b.k.a): CreateDisplayNameViewModel {
        return CreateDisplayNameViewModel(application)
    }
}
