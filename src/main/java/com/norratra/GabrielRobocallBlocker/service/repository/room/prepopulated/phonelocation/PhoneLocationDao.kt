/*
 * Reads the prepopulated phone location table to map an area code and country, or a number prefix,
 * to a row, and deletes rows with ten-character prefixes; each Single errors when nothing matches.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.phonelocation

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface PhoneLocationDao {
    @Query("SELECT * FROM ${PhoneLocationEntity.TABLE_NAME} WHERE (code = :areaCode COLLATE NOCASE) AND (country = :countryIso31661Alpha2Code COLLATE NOCASE)")
    fun findAreaCodeByCodeAndCoutry(areaCode: String, countryIso31661Alpha2Code: String): Single<PhoneLocationEntity>

    /**
     * Keeps rows whose prefix occurs anywhere in the input and returns the one with the longest
     * prefix; for 15551234, prefixes 1 and 1555 both match and 1555 wins, while null prefixes
     * never match.
     */
    @Query("SELECT * FROM ${PhoneLocationEntity.TABLE_NAME} WHERE (:prefix LIKE '%' || prefix || '%') ORDER BY LENGTH(prefix) DESC LIMIT 1")
    fun findAreaCodeByPrefix(prefix: String): Single<PhoneLocationEntity>

    /**
     * Compares case-sensitively, unlike the first lookup, and skips rows whose prefix is null or
     * ten characters long.
     */
    @Query("SELECT * FROM ${PhoneLocationEntity.TABLE_NAME} WHERE (LENGTH(prefix) != 10) AND (:areaCode = code) AND (:countryIso31661Alpha2Code = country)")
    fun findAreaCodeWithinNonNullArea(areaCode: String, countryIso31661Alpha2Code: String): Single<PhoneLocationEntity>

    /**
     * Touches only ten-character-prefix rows for the listed codes in the given country.
     */
    @Query("DELETE FROM ${PhoneLocationEntity.TABLE_NAME} WHERE (LENGTH(prefix) = 10) AND (code in (:phoneNumberPrefixList)) AND (:countryIso31661Alpha2Code = country)")
    fun deleteAreaCodeWithinNullArea(phoneNumberPrefixList: List<String>, countryIso31661Alpha2Code: String): Completable
}
