/*
 * Defines one whitelist row, holding a generated integer id and the phone number string as given.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.whitelist

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "whitelist")
data class WhitelistedPhoneEntity(@PrimaryKey(autoGenerate = true) val id : Int = 0,
                                  @ColumnInfo(name = "number") val number: String)
