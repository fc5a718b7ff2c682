/*
 * Lets Room store Date values as nullable epoch-millisecond Long columns and read them back.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        // Null passes through as null.
        return date?.time?.toLong()
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
