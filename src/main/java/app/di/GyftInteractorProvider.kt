package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.gyft.GyftInteractor

object GyftInteractorProvider : Function2<k.a.b.n.a, k.a.b.k.a, GyftInteractor> {
    /**
     * Ignores scope and parameters; every invocation builds a new GyftInteractor.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = GyftInteractor()
}
