package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.AssociationsInteractor

class AssociationsInteractorProvider(
    private val application: MainApplication
) : Function2<k.a.b.n.a, k.a.b.k.a, AssociationsInteractor> {
    /**
     * Builds a fresh AssociationsInteractor on applicationContext each call; scope and parameters
     * unused.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) =
        AssociationsInteractor(application.applicationContext)
}
