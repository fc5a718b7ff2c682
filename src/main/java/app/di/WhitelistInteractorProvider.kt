package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.whitelist.WhitelistInteractor

object WhitelistInteractorProvider : Function2<k.a.b.n.a, k.a.b.k.a, WhitelistInteractor> {
    /**
     * Scope and parameters are unused; each call creates a new WhitelistInteractor.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = WhitelistInteractor()
}
