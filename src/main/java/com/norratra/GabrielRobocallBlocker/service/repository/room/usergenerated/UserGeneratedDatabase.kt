/*
 * Declares the Room database for user-made data, holding registrations, associations, blocked area
 * codes, whitelisted and blacklisted phones and statistics at schema version 9. The companion
 * builds one migration from each older version, 1 through 8, and each jumps straight to 9 by
 * running the same create script. These migrations have to be passed to the database builder, or
 * Room has no upgrade path for a file saved by an older version. The DAO accessors are abstract
 * and are filled in by the subclass Room generates, so callers reach every table through one built
 * instance.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.norratra.GabrielRobocallBlocker.service.repository.room.converter.DateConverter
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.association.AssociationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.association.AssociationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blacklist.BlacklistDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blacklist.BlacklistedPhoneEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blockedareacode.BlockedAreaCodeDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blockedareacode.BlockedAreaCodeEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration.RegistrationConverter
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration.RegistrationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration.RegistrationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic.StatisticConverter
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic.StatisticDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic.StatisticEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.whitelist.WhitelistDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.whitelist.WhitelistedPhoneEntity

/**
 * Raising the version requires a Migration that ends at the new number from every version still in
 * use; Room checks the opened schema against this entity list.
 */
@Database(entities = [RegistrationEntity::class,
    AssociationEntity::class,
    BlockedAreaCodeEntity::class,
    WhitelistedPhoneEntity::class,
    BlacklistedPhoneEntity::class,
    StatisticEntity::class],
        version = 9)
// The registration and statistic types are stored as their int values, dates as epoch millis.
@TypeConverters(RegistrationConverter::class, StatisticConverter::class, DateConverter::class)
abstract class UserGeneratedDatabase : RoomDatabase() {
    companion object {
        /**
         * Creates the registration, association, statistic and blocked area code tables and the
         * unique code index, all with IF NOT EXISTS. A file that already has any of these keeps
         * that table and its rows unchanged, even if its columns differ. After migrating, Room
         * compares each table with its entity, so the column names, types and NOT NULL flags here
         * must match the entity definitions or opening fails.
         */
        private fun createMigration(database: SupportSQLiteDatabase) {
            // ---- RegistrationEntity
            database.execSQL("CREATE TABLE IF NOT EXISTS 'registrations' ('id' INTEGER NOT NULL," +
                    "'type' INTEGER NOT NULL," +
                    "'email' TEXT NULL," +
                    "'first_name' TEXT NULL," +
                    "'last_name' TEXT NULL," +
                    "'address' TEXT NULL," +
                    "'city' TEXT NULL," +
                    "'state' TEXT NULL," +
                    "'zip_code' TEXT NULL," +
                    "'phone' TEXT NULL," +
                    "PRIMARY KEY('id'))")

            // ---- AssociationEntity
            database.execSQL("CREATE TABLE IF NOT EXISTS 'associations' ('id' INTEGER NOT NULL," +
                    "'phone' TEXT NOT NULL," +
                    "'shared_group_id' TEXT NOT NULL," +
                    "'play_fab_id' TEXT NULL," +
                    "PRIMARY KEY('id'))")

            // ---- StatisticEntity
            database.execSQL("CREATE TABLE IF NOT EXISTS 'statistic' ('id' INTEGER NOT NULL," +
                    "'type' INTEGER NOT NULL," +
                    "'date' INTEGER NOT NULL," +
                    "'value' INTEGER NOT NULL," +
                    "PRIMARY KEY('id'))")

            // ----  BlockedAreaCodeEntity
            database.execSQL("CREATE TABLE IF NOT EXISTS 'blocked_area_codes' (" +
                    "'id' INTEGER NOT NULL," +
                    "'code' TEXT NOT NULL," +
                    "PRIMARY KEY('id'))")
            // Makes code unique, so inserting an area code that is already stored fails unless the
            // insert resolves the conflict; IF NOT EXISTS lets the script run again without error.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " +
                    "'index_blocked_area_codes_code' " +
                    "ON 'blocked_area_codes' ('code')")
        }

        /**
         * Room chains migrations by their start and end versions, and each of these reaches 9 in
         * one step, so an upgrade from any version 1 to 8 runs createMigration exactly once. A
         * later version bump needs new migrations that end at that version.
         */
        fun migrations() = arrayOf(object : Migration(1, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMigration(database)
            }
        }, object : Migration(2, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMigration(database)
            }
        }, object : Migration(3, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMigration(database)
            }
        }, object : Migration(4, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMigration(database)
            }
        }, object : Migration(5, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMigration(database)
            }
        }, object : Migration(6, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMigration(database)
            }
        }, object : Migration(7, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMigration(database)
            }
        }, object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                createMigration(database)
            }
        })
    }

    abstract fun registrationDao(): RegistrationDao
    abstract fun associationDao(): AssociationDao
    abstract fun statisticDao(): StatisticDao
    abstract fun blockedAreaCodeDao(): BlockedAreaCodeDao
    abstract fun whitelistDao(): WhitelistDao
    abstract fun blacklistDao(): BlacklistDao
}
