package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated

import androidx.room.RoomDatabase
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation.LegalRecordingLocationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation.PhoneLocationDao

/**
 * Room builds the concrete class, and each abstract method hands out the DAO for one table group.
 */
abstract class PrePopulatedDatabase : RoomDatabase() {

    abstract fun legalRecordingLocationDao(): LegalRecordingLocationDao
    abstract fun phoneLocationDao(): PhoneLocationDao

}
