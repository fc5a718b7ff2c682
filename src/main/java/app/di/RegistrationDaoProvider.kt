/*
 * Module-internal Koin definition that hands out the registration DAO by fetching the
 * UserGeneratedDatabase from the calling scope and asking it for that DAO.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration.RegistrationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object RegistrationDaoProvider : Function2<Scope, DefinitionParameters, RegistrationDao> {
    /**
     * The lookup passes a null qualifier and null parameters, so it needs an unqualified
     * UserGeneratedDatabase definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<UserGeneratedDatabase>(UserGeneratedDatabase::class, null, null).registrationDao()
}
