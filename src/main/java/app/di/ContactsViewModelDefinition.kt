/*
 * Produces an InviteViewModel from the stored application whenever Koin invokes it, with scope and
 * parameters left unused.
 */
package app.di

import app.invite.flow.InviteViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ContactsViewModelDefinition(private val application: MainApplication) : (Scope, DefinitionParameters) -> InviteViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): InviteViewModel = InviteViewModel(application)
}
