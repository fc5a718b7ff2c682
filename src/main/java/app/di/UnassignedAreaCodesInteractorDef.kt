/*
 * Stateless Koin definition that creates an UnassignedAreaCodesInteractor with no arguments on
 * each invocation, leaving both the scope and the definition parameters unused.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.unassignedareacodes.UnassignedAreaCodesInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object UnassignedAreaCodesInteractorDef : Function2<Scope, DefinitionParameters, UnassignedAreaCodesInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): UnassignedAreaCodesInteractor {
        return UnassignedAreaCodesInteractor()
    }
}
