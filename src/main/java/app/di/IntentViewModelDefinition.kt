/*
 * Koin definition that builds a SettingsViewModel from the application, a fixed string literal and
 * an Intent read as the first resolution parameter, so callers must pass that Intent when
 * resolving.
 */
package app.di

import android.content.Intent
import com.norratra.GabrielRobocallBlocker.MainApplication
import app.settings.viewmodel.SettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class IntentViewModelDefinition(val application: MainApplication): Function2<Scope, DefinitionParameters, SettingsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SettingsViewModel {
        val intent = parameters.component1<Intent>()

        return SettingsViewModel(this.application, "2.0.0 (373)", intent)
    }
}
