/*
 * Supplies SearchInteractor to Koin. Each invocation builds a new instance from the application
 * context and ignores the scope and any definition parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.interactor.search.SearchInteractor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class SearchInteractorProvider(
    private val application: MainApplication
) : (Scope, DefinitionParameters) -> SearchInteractor {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SearchInteractor {
        return SearchInteractor(application.applicationContext)
    }
}
