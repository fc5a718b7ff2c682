/*
 * Room entity for the prepopulated phone location table, where code is required and country, area
 * and prefix may be null; PhoneLocationDao's prefix-length tests decide which rows its lookups and
 * delete reach.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PhoneLocationEntity.TABLE_NAME)
data class PhoneLocationEntity(
        /**
         * Primary ID
         */
        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: Int = 0,

        /**
         * Code
         */
        @ColumnInfo(name = "code")
        val code: String,

        /**
         * Country
         */
        @ColumnInfo(name = "country")
        val country: String?,

        /**
         * Area
         */
        @ColumnInfo(name = "area")
        val area: String?,

        /**
         * Prefix
         */
        @ColumnInfo(name = "prefix")
        val prefix: String?

) {
    companion object {
        /**
         * Interpolated into every PhoneLocationDao query.
         */
        const val TABLE_NAME = "phone_location"
    }
}
