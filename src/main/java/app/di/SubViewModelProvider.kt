/*
 * Creates a new CryptoListViewModel from the application on every Koin invocation. The scope and
 * parameters are not read.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import crypto.list.CryptoListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * CryptoList ViewModel provider.
 */
class SubViewModelProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> CryptoListViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CryptoListViewModel {
        return CryptoListViewModel(application)
    }
}
