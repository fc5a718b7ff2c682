package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.blacklist.BlacklistInteractor

object BlacklistInteractorProvider : Function2<k.a.b.n.a, k.a.b.k.a, BlacklistInteractor> {
    /**
     * Ignores scope and parameters; each call creates a new BlacklistInteractor.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = BlacklistInteractor()
}
