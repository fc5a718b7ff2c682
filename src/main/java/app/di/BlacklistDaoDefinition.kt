/*
 * Resolves a BlacklistDao by fetching the UserGeneratedDatabase from the current scope and
 * returning its DAO.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blacklist.BlacklistDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BlacklistDaoDefinition : (Scope, DefinitionParameters) -> BlacklistDao {
    /**
     * scope.get throws if no UserGeneratedDatabase definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
            scope.get<UserGeneratedDatabase>().blacklistDao()
}
