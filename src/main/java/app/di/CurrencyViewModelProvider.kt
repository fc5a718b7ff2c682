/*
 * Builds a CryptoDetailsViewModel for Koin from the application and a CryptoCurrency supplied by
 * the caller at resolution time.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.model.CryptoCurrency
import app.crypto.details.CryptoDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * CryptoDetails ViewModel provider.
 */
class CurrencyViewModelProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> CryptoDetailsViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CryptoDetailsViewModel {
        // Takes the first definition parameter as the currency, so the caller must pass a
        // CryptoCurrency first or resolution fails here.
        val (currency: CryptoCurrency) = parametersHolder
        return CryptoDetailsViewModel(application, currency)
    }
}
