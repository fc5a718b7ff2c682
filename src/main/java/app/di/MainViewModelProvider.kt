/*
 * Gives Koin a SettingsAreaCodesViewModel built from the application on each invocation. Nothing
 * is read from the scope or the definition parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import app.mapping.model.SettingsAreaCodesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SettingsAreaCodes ViewModel provider.
 */
class MainViewModelProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> SettingsAreaCodesViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SettingsAreaCodesViewModel {
        return SettingsAreaCodesViewModel(application)
    }
}
