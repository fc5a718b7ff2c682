/*
 * Returns a new UserGeneratedDatabaseApi whenever it is invoked. It needs no constructor arguments
 * and does not use the scope or parameters.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserGeneratedDatabaseProvider : (Scope, DefinitionParameters) -> UserGeneratedDatabaseApi {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): UserGeneratedDatabaseApi {
        return UserGeneratedDatabaseApi()
    }
}
