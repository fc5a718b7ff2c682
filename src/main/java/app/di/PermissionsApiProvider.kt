/*
 * Supplies PermissionsApi to Koin. Each invocation builds a new instance from the application
 * context and ignores the scope and any definition parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Permissions API provider.
 */
class PermissionsApiProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> PermissionsApi {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PermissionsApi {
        return PermissionsApi(application.applicationContext)
    }
}
