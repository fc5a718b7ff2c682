/*
 * Koin definition building a CreateDisplayNameViewModel from the held application alone; the scope
 * and any definition parameters are ignored, so no caller arguments are needed.
 */
package app.di

import app.zallefen.createdisplayname.CreateDisplayNameViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ContactsViewModelDef(private val application: MainApplication) : Function2<Scope, DefinitionParameters, CreateDisplayNameViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CreateDisplayNameViewModel {
        return CreateDisplayNameViewModel(application)
    }
}
