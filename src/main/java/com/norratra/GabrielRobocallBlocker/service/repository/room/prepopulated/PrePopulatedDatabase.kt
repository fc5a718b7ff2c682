package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated

import androidx.room.Database
import androidx.room.RoomDatabase
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation.LegalRecordingLocationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation.LegalRecordingLocationEntity
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation.PhoneLocationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation.PhoneLocationEntity

/**
 * Room builds the concrete class, and each abstract method hands out the DAO for one table group.
 * The schema is read-only and ships prefilled in the seed.db asset, whose user_version is this
 * version.
 */
@Database(
    entities = [PhoneLocationEntity::class, LegalRecordingLocationEntity::class],
    version = 1,
    exportSchema = false
)
abstract class PrePopulatedDatabase : RoomDatabase() {

    abstract fun legalRecordingLocationDao(): LegalRecordingLocationDao
    abstract fun phoneLocationDao(): PhoneLocationDao

}
