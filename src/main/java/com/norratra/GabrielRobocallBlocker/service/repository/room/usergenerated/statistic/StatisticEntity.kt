/*
 * Defines a statistic table row: a generated id, a Type tag, a date and an integer value. The
 * nested Type enum holds the integer code that is stored for each kind.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "statistic")
data class StatisticEntity(@PrimaryKey(autoGenerate = true) val id : Int = 0,
                           @ColumnInfo(name = "type") val type : StatisticEntity.Companion.Type,
                           @ColumnInfo(name = "date") val date : Date,
                           @ColumnInfo(name = "value")val value : Int) {

    companion object {

        enum class Type(val value: Int) {
            FAVORITE_PROTECTED(8110),
            CALL_BLOCKED(8120),
            MESSAGE_SCAM_DETECTED(8130),
            POINTS_EARNED(8140),
            REWARDS(8150);

            companion object {
                /**
                 * Scans all constants for a matching code; an unknown code such as 8100 makes
                 * first throw NoSuchElementException rather than return null.
                 */
                fun from(value: Int): Type = Type.values().first { it.value == value }
            }
        }
    }
}
