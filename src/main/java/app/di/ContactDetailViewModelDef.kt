/*
 * Koin definition building an EditDisplayNameViewModel from the application and a display name
 * supplied by the caller.
 */
package app.di

import app.ui.editdisplayname.EditDisplayNameViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ContactDetailViewModelDef(private val application: MainApplication) : Function2<Scope, DefinitionParameters, EditDisplayNameViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EditDisplayNameViewModel {
        // Callers must pass the display name as the first definition parameter; nothing is looked
        // up in the scope.
        val displayName: String = params.component1()
        return EditDisplayNameViewModel(
            application,
            displayName
        )
    }
}
