package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase

object AssociationDaoProvider : Function2<k.a.b.n.a, k.a.b.k.a, Any> {
    /**
     * Fetches UserGeneratedDatabase from scope on each call; returns its associationDao.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = scope.b<UserGeneratedDatabase>(UserGeneratedDatabase::class, null, null).associationDao()
}
