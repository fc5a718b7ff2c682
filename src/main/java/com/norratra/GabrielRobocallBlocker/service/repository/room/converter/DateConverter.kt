package com.norratra.GabrielRobocallBlocker.service.repository.room.converter

import java.util.Date

class DateConverter {
    /**
     * Null maps to null both ways, and the Long holds epoch milliseconds from Date.time.
     */
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time?.toLong()
    }

    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
