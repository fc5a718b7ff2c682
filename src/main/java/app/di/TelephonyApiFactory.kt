package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi

/**
 * Function2 to instantiate the [TelephonyApi] instance
 */
class TelephonyApiFactory(private val application:  MainApplication) :
    Function2<k.a.b.n.a, k.a.b.k.a, TelephonyApi> {

    /**
     * Scope and params are not used. Each call wraps the application context in a new
     * TelephonyApi.
     */
    override fun invoke(scope: k.a.b.n.a, params: k.a.b.k.a): TelephonyApi {

        return TelephonyApi(application.applicationContext)
    }
}
