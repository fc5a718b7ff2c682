/*
 * Koin definition that opens the Room PrePopulatedDatabase stored as "seed.db", copying it in from
 * the bundled asset of the same name.
 */
package app.di

import androidx.room.Room
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class PrePopulatedDatabaseProvider2(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, PrePopulatedDatabase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PrePopulatedDatabase {
        // Database builder for the bundled "seed.db"
        val builder = Room.databaseBuilder(
            application.applicationContext,
            PrePopulatedDatabase::class.java,
            "seed.db"
        )
        // When no database file exists yet, Room copies the asset into place before first use, so
        // the tables start filled rather than empty.
        builder.createFromAsset("seed.db")
        // If no migration covers a schema version change, Room wipes and recreates the database
        // instead of throwing.
        builder.fallbackToDestructiveMigration()
        return builder.build() as PrePopulatedDatabase
    }
}
