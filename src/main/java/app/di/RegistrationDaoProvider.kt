package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase

object RegistrationDaoProvider : Function2<k.a.b.n.a, k.a.b.k.a, Any> {
    /**
     * Looks up UserGeneratedDatabase through scope on every call, then returns registrationDao.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = scope.b<UserGeneratedDatabase>(UserGeneratedDatabase::class, null, null).registrationDao()
}
