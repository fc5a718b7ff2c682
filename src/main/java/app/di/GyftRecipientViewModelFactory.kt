/*
 * Builds a GyftConfirmationViewModel from the application and two positional request parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import com.norratra.GabrielRobocallBlocker.service.model.GyftRecipient
import app.errors.legacy.GyftConfirmationViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Dependency injection aggregator
 */
class GyftRecipientViewModelFactory(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, GyftConfirmationViewModel> {
    /**
     * component1 reads position 0 as the GyftRecipient and get(1) reads position 1 as the
     * GyftPurchase. Both index the same parameter list, so callers must pass the recipient, then
     * the purchase.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters):
        GyftConfirmationViewModel =
        GyftConfirmationViewModel(
            application,
            params.component1<GyftRecipient>(),
            params.get<GyftPurchase>(1)
        )
}
