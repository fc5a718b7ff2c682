/*
 * Koin definition that hands out the statistic DAO by fetching the unqualified
 * UserGeneratedDatabase from the calling scope and asking it for that DAO.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic.StatisticDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object StatisticDaoProvider : Function2<Scope, DefinitionParameters, StatisticDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<UserGeneratedDatabase>(UserGeneratedDatabase::class, null, null).statisticDao()
}
