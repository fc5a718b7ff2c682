package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.NotificationsInteractor

class NotificationsInteractorProvider(
    private val application: MainApplication
) : Function2<k.a.b.n.a, k.a.b.k.a, NotificationsInteractor> {
    /**
     * Hands the interactor applicationContext, not the MainApplication instance; each call builds
     * one.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) =
        NotificationsInteractor(application.applicationContext)
}
