/*
 * Koin definition that wraps the application context in a new SharedPreferencesApi each time it is
 * invoked. The scope and parameters are unused, and whether the instance is reused depends on how
 * it is registered.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SharedPreferencesDefinition(val application: MainApplication) : Function2<Scope, DefinitionParameters, SharedPreferencesApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferencesApi =
        SharedPreferencesApi(application.applicationContext)
}
