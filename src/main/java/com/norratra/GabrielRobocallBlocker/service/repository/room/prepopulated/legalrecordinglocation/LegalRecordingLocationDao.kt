/*
 * Looks up rows of the prepopulated legal recording location table, by country or by area and
 * country; each Single errors when no row matches.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single

@Dao
interface LegalRecordingLocationDao {
    /**
     * Unlike the two-argument lookup, this one compares country case-sensitively.
     */
    @Query("SELECT * FROM ${LegalRecordingLocationEntity.TABLE_NAME} WHERE (country = :country)")
    fun find(country: String): Single<LegalRecordingLocationEntity>

    @Query("SELECT * FROM ${LegalRecordingLocationEntity.TABLE_NAME} WHERE (area = :area COLLATE NOCASE) AND (country = :country COLLATE NOCASE)")
    fun find(area: String, country: String): Single<LegalRecordingLocationEntity>
}
