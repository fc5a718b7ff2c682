/*
 * Koin definition that builds a GeocoderApi from the application context, which lives as long as
 * the process rather than any one Activity; the scope and parameters are ignored.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.geocoder.GeocoderApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class GeocoderApiDefinition(val application: MainApplication) : Function2<Scope, DefinitionParameters, GeocoderApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeocoderApi {
        return GeocoderApi(application.applicationContext)
    }
}
