package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabase

class PrePopulatedDatabaseProvider2(private val application: MainApplication) :
    Function2<k.a.b.n.a, k.a.b.k.a, PrePopulatedDatabase> {

    /**
     * Every invocation constructs a fresh database instance; nothing here caches it.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a): PrePopulatedDatabase {
        // Database builder for the bundled "seed.db"
        val builder = b.h.b.d_2.m(
            application.applicationContext,
            PrePopulatedDatabase::class.java,
            "seed.db"
        )
        builder.m = "seed.db"
        builder.i = false
        builder.j = true
        // The cast throws ClassCastException if b() returns another type.
        return builder.b() as PrePopulatedDatabase
    }
}
