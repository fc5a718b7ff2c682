package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.unassignedareacodes.UnassignedAreaCodesInteractor
import org.koin.core.scope.Scope

object UnassignedAreaCodesInteractorDef : Function2<Scope, k.a.b.k.a, UnassignedAreaCodesInteractor> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): UnassignedAreaCodesInteractor {
        // Creates the interactor with no arguments; neither scope nor params influence it.
        return UnassignedAreaCodesInteractor()
    }
}
