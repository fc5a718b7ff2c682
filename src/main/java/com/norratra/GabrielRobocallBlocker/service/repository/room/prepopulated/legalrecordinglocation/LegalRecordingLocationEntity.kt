/*
 * Room entity for the legal recording location table, holding one area and country pair per row,
 * which LegalRecordingLocationDao reads.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = LegalRecordingLocationEntity.TABLE_NAME)
data class LegalRecordingLocationEntity(
        /**
         * Primary ID
         */
        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: Int = 0,

        /**
         * Area
         */
        @ColumnInfo(name = "area")
        val area: String,

        /**
         * Country
         */
        @ColumnInfo(name = "country")
        val country: String) {

    companion object {
        /**
         * Interpolated into the DAO queries, so the table name is defined only here.
         */
        const val TABLE_NAME = "legal_recording_location"
    }
}
