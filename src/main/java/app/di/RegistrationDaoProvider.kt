package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object RegistrationDaoProvider : Function2<Scope, DefinitionParameters, Any> {
    /**
     * Looks up UserGeneratedDatabase through scope on every call, then returns registrationDao.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = scope.get<UserGeneratedDatabase>(UserGeneratedDatabase::class, null, null).registrationDao()
}
