/*
 * Koin definition building a CallLogsApi around the application context; the scope and parameters
 * are unused.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.CallLogsApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class CallLogsApiDef(private val application: MainApplication) : Function2<Scope, DefinitionParameters, CallLogsApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CallLogsApi {
        return CallLogsApi(
            application.applicationContext
        )
    }
}
