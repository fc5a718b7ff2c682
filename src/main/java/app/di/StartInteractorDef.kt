package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.start.StartInteractor
import org.koin.core.scope.Scope

object StartInteractorDef : Function2<Scope, k.a.b.k.a, StartInteractor> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): StartInteractor {
        // Passes the fixed value 373; scope and params are not consulted.
        return StartInteractor(
            373
        )
    }
}
