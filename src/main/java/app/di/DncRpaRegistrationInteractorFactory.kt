package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor

/**
 * Dependency injection set-up for [DncRpaRegistrationInteractor]
 */
class DncRpaRegistrationInteractorFactory(
    private val application: MainApplication
) : Function2<k.a.b.n.a, k.a.b.k.a, DncRpaRegistrationInteractor> {
    /**
     * Creates a new interactor on every call. Only the application context is passed in, so
     * nothing shorter-lived than the application reaches it.
     */
    override fun invoke(scope: k.a.b.n.a, params: k.a.b.k.a):
        DncRpaRegistrationInteractor = DncRpaRegistrationInteractor(

        application.applicationContext
    )
}
