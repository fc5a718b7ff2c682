/*
 * Room access to the registrations table: rows are read by a set of types, either as a stream or
 * once, and written with inserts that abort on conflict. replaceOptInRegistrations is the one
 * composite call, swapping every opt-in row for a new list in one transaction.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.registration

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable as b_2
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s

/**
 * Creates the DAO abstraction for opt-in registration entity operations. The following operations are provided:
 * - Operations on opt-in value
 */
@Dao interface RegistrationDao {

    // region Operations on registration value
    @Query("SELECT * FROM registrations WHERE type IN (:types)")
    fun loadRegistrationsByType(types: List<RegistrationEntity.Companion.Type>): g_2<List<RegistrationEntity>>

    /**
     * Same query, but the Single emits the current rows once instead of re-emitting on table
     * changes.
     */
    @Query("SELECT * FROM registrations WHERE type IN (:types)")
    fun loadRegistrationsByTypeSingle(types: List<RegistrationEntity.Companion.Type>): s<List<RegistrationEntity>>

    /**
     * With no matching row, the Single fails rather than emitting a value.
     */
    @Query("SELECT * FROM registrations where type = :type LIMIT 1")
    fun findRegistrationByTypeSingle(type: RegistrationEntity.Companion.Type): s<RegistrationEntity>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRegistration(entity: RegistrationEntity): b_2

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertRegistrations(entities: List<RegistrationEntity>)

    /**
     * The default list leaves out RECIPIENT_REDEEM_POINTS, so rows of that type survive this
     * delete.
     */
    @Query("DELETE FROM registrations WHERE type IN (:types)")
    fun deleteAllOptInRegistrations(
        types: List<RegistrationEntity.Companion.Type> = listOf(
            RegistrationEntity.Companion.Type.DO_NOT_CALL_REGISTRY,
            RegistrationEntity.Companion.Type.COMPLAINTS_AND_PAYOUTS,
            RegistrationEntity.Companion.Type.USER_REDEEM_POINTS,
        )
    )

    /**
     * If the insert aborts, the transaction rolls back and the old rows remain.
     */
    @Transaction
    fun replaceOptInRegistrations(entities: List<RegistrationEntity>) {
        // Deleting first keeps the new rows from being removed by the type filter.
        deleteAllOptInRegistrations()
        insertRegistrations(entities)
    }
    // endregion
}
