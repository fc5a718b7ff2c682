/*
 * Returns a fresh GooglePurchaseInteractor on each call, with no dependencies taken from the scope
 * or parameters.
 */
package app.di

import app.purchase.GooglePurchaseInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ItemProvider : (Scope, DefinitionParameters) -> GooglePurchaseInteractor {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): GooglePurchaseInteractor {
        return GooglePurchaseInteractor()
    }
}
