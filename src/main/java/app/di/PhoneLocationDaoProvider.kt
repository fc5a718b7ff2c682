/*
 * Koin definition that hands out the phone-location DAO by fetching the PrePopulatedDatabase from
 * the calling scope and asking it for that DAO.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation.PhoneLocationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object PhoneLocationDaoProvider : Function2<Scope, DefinitionParameters, PhoneLocationDao> {
    /**
     * Null qualifier and parameters mean only an unqualified PrePopulatedDatabase definition can
     * satisfy this lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<PrePopulatedDatabase>(PrePopulatedDatabase::class, null, null).phoneLocationDao()
}
