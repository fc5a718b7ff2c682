package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import org.koin.core.scope.Scope

object ErrorInteractorDef : Function2<Scope, k.a.b.k.a, ErrorInteractor> {
    /**
     * Scope and params are unused; every call returns a new ErrorInteractor.
     */
    override fun invoke(scope: Scope, params: k.a.b.k.a): ErrorInteractor {
        return ErrorInteractor()
    }
}
