/*
 * Returns a new PrePopulatedDatabaseApi whenever it is invoked. It needs no constructor arguments
 * and does not use the scope or parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabaseApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PrePopulatedDatabaseProvider : (Scope, DefinitionParameters) -> PrePopulatedDatabaseApi {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PrePopulatedDatabaseApi {
        return PrePopulatedDatabaseApi()
    }
}
