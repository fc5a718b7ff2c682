/*
 * Koin definition that hands out the association DAO by fetching the UserGeneratedDatabase
 * registered in the calling scope and asking it for that DAO.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.association.AssociationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object AssociationDaoProvider : Function2<Scope, DefinitionParameters, AssociationDao> {
    /**
     * Qualifier and parameters are passed as null, so the lookup finds only an unqualified
     * UserGeneratedDatabase definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<UserGeneratedDatabase>(UserGeneratedDatabase::class, null, null).associationDao()
}
