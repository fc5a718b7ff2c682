package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabase

object PhoneLocationDaoProvider : Function2<k.a.b.n.a, k.a.b.k.a, Any> {
    /**
     * Reads from PrePopulatedDatabase, not the user database; resolved from scope each call.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = scope.b<PrePopulatedDatabase>(PrePopulatedDatabase::class, null, null).phoneLocationDao()
}
