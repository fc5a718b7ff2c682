package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.association

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The Room Database data entity class for the associations table.
 */
@Entity(tableName = "association_table")
data class AssociationEntity(
        @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name = "phone") val phone: String,
        @ColumnInfo(name = "shared_group_id") val sharedGroupId: String,
        @ColumnInfo(name = "playFabId") val playFabId: String?

)
