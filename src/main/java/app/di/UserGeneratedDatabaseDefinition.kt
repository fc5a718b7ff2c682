/*
 * Opens the user-generated Room database in the file "grb.db" under the application context,
 * registering its migrations before building.
 */
package app.di

import androidx.room.Room
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class UserGeneratedDatabaseDefinition(private val application: MainApplication) : (Scope, DefinitionParameters) -> UserGeneratedDatabase {
    override fun invoke(scope: Scope, params: DefinitionParameters): UserGeneratedDatabase = Room.databaseBuilder(
            application.applicationContext,
            UserGeneratedDatabase::class.java,
            "grb.db"
    ).apply {
        // Room runs these steps when the stored schema version is older than the current one.
        // Without a matching path, opening fails, since destructive migration is not enabled here.
        addMigrations(*UserGeneratedDatabase.migrations())
    }.build()
}
