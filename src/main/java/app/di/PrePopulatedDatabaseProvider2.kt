package app.di

import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class PrePopulatedDatabaseProvider2(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, PrePopulatedDatabase> {

    /**
     * Every invocation constructs a fresh database instance; nothing here caches it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PrePopulatedDatabase {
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
