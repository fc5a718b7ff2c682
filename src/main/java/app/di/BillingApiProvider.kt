/*
 * Supplies BillingApi to Koin. Each invocation builds a fresh instance from the application
 * context and ignores the scope and any definition parameters passed in.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.billing.BillingApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Billing API provider.
 */
class BillingApiProvider(
    private val application: MainApplication,
) : (Scope, DefinitionParameters) -> BillingApi {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): BillingApi {
        return BillingApi(application.applicationContext)
    }
}
