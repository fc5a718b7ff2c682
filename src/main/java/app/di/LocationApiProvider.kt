/*
 * Koin definition that creates a new LocationApi from the application context on each invoke,
 * ignoring the scope and parameters it receives.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.location.LocationApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class LocationApiProvider(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, LocationApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        LocationApi(application.applicationContext)
}
