/*
 * Returns a new RedeemInteractor for Koin on every invocation, taking nothing from the scope or
 * the definition parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.redeem.RedeemInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RedeemInteractorDefinition : (Scope, DefinitionParameters) -> RedeemInteractor {
    override fun invoke(scope: Scope, params: DefinitionParameters): RedeemInteractor =
        RedeemInteractor()
}
