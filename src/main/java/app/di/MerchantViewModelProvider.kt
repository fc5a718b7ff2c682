/*
 * Builds a MerchantDetailViewModel from the application and a GyftMerchant supplied at resolution
 * time, so each merchant gets its own view model.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import app.errors.silent.MerchantDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * MerchantDetail ViewModel provider.
 */
class MerchantViewModelProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> MerchantDetailViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): MerchantDetailViewModel {
        // The first definition parameter must be a GyftMerchant, or resolution fails at this
        // destructuring.
        val (merchant: GyftMerchant) = parametersHolder
        return MerchantDetailViewModel(application, merchant)
    }
}
