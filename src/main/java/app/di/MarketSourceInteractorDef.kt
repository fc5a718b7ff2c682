/*
 * Koin definition, declared as an object since it keeps no state, that creates a
 * MarketSourceInteractor with no arguments and ignores the scope and parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.marketsource.MarketSourceInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MarketSourceInteractorDef : Function2<Scope, DefinitionParameters, MarketSourceInteractor> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MarketSourceInteractor {
        return MarketSourceInteractor()
    }
}
