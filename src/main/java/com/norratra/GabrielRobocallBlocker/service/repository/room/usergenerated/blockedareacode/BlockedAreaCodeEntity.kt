package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blockedareacode

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The Room Database data entity class for the BlockedAreaCode table.
 */
@Entity(tableName = "blocked_areacode_table")
data class BlockedAreaCodeEntity(
        @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name = "code") val code: String
)
