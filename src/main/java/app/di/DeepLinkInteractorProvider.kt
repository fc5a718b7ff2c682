package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor

class DeepLinkInteractorProvider(
    private val application: MainApplication
) : Function2<k.a.b.n.a, k.a.b.k.a, DeepLinkInteractor> {
    /**
     * New DeepLinkInteractor per call, built on applicationContext; scope and parameters are
     * ignored.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) =
        DeepLinkInteractor(application.applicationContext)
}
