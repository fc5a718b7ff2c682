package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.location.LocationApi

class LocationApiProvider(private val application: MainApplication) :
    Function2<k.a.b.n.a, k.a.b.k.a, LocationApi> {
    /**
     * Builds LocationApi on applicationContext, a new instance per call; parameters unused.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) =
        LocationApi(application.applicationContext)
}
