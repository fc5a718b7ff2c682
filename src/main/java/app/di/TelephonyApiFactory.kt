/*
 * Creates a TelephonyApi from the application context each time it is invoked, without reading
 * scope or parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Function2 to instantiate the [TelephonyApi] instance
 */
class TelephonyApiFactory(private val application:  MainApplication) :
    Function2<Scope, DefinitionParameters, TelephonyApi> {

    override fun invoke(scope: Scope, params: DefinitionParameters): TelephonyApi {

        // The application context is passed, so the API does not hold on to any one screen.
        return TelephonyApi(application.applicationContext)
    }
}
