package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blacklist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The Room Database data entity class for the Blacklist Table.
 */
@Entity(tableName = "blacklist_table")
data class BlacklistedPhoneEntity(
        @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name = "number") val number: String
)
