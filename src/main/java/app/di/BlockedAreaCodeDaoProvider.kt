package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase

object BlockedAreaCodeDaoProvider :
    Function2<k.a.b.n.a, k.a.b.k.a, Any> {
    /**
     * Resolves UserGeneratedDatabase from scope per call and returns its blockedAreaCodeDao.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = scope.b<UserGeneratedDatabase>(UserGeneratedDatabase::class, null, null).blockedAreaCodeDao()
}
