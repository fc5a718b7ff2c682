package app.di

import app.ui.editdisplayname.EditDisplayNameViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope

class ContactDetailViewModelDef(private val application: MainApplication) : Function2<Scope, k.a.b.k.a, EditDisplayNameViewModel> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): EditDisplayNameViewModel {
        // displayName comes from params rather than the scope, so each request can give a
        // different name.
        val displayName: String = params.a()
        return EditDisplayNameViewModel(
            application,
            displayName
        )
    }
}
