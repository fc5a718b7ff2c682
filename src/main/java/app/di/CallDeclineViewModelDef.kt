/*
 * Koin definition that builds a GyftRegistrationViewModel from the held application, ignoring the
 * scope and any definition parameters, so each call gets a fresh instance.
 */
package app.di

import app.errors.fallback.GyftRegistrationViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class CallDeclineViewModelDef(private val application: MainApplication) : Function2<Scope, DefinitionParameters, GyftRegistrationViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GyftRegistrationViewModel {
        return GyftRegistrationViewModel(application)
    }
}
