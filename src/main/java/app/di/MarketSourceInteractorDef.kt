package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.marketsource.MarketSourceInteractor
import org.koin.core.scope.Scope

object MarketSourceInteractorDef : Function2<Scope, k.a.b.k.a, MarketSourceInteractor> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): MarketSourceInteractor {
        // Takes no dependencies or params; each call creates a fresh MarketSourceInteractor.
        return MarketSourceInteractor()
    }
}
