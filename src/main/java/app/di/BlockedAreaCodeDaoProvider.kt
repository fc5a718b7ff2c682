/*
 * Koin definition that hands out the blocked-area-code DAO by fetching the UserGeneratedDatabase
 * from the calling scope and asking it for that DAO.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blockedareacode.BlockedAreaCodeDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object BlockedAreaCodeDaoProvider :
    Function2<Scope, DefinitionParameters, BlockedAreaCodeDao> {
    /**
     * With a null qualifier and null parameters, only an unqualified UserGeneratedDatabase
     * definition can satisfy this lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<UserGeneratedDatabase>(UserGeneratedDatabase::class, null, null).blockedAreaCodeDao()
}
