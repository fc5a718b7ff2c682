package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blacklist

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Dao interface for Room to query and insert the BlackListedPhoneEntity table
 */
@Dao
interface BlacklistDao {

    /**
     * Loads all of the blacklisted numbers
     */
    @Query("SELECT * FROM blacklist_table")
    fun loadAllBlacklistedNumbers(): Flowable<List<BlacklistedPhoneEntity>>

    /**
     * Gets the Number of blacklisted phone numbers
     */
    @Query("SELECT COUNT(*) FROM blacklist_table")
    fun getCount(): Flowable<Int>

    /**
     * Gets all blacklisted phone numbers that match the numbers
     */
    @Query("SELECT * FROM blacklist_table WHERE number IN (:numbers)")
    fun findByNumbers(numbers: List<String>): Flowable<List<BlacklistedPhoneEntity>>


    /**
     * Inserts a blacklisted number
     */
    @Query("INSERT OR REPLACE INTO blacklist_table (number) VALUES (:number)")
    fun insert(number: String): Completable

    /**
     * Inserts a blacklisted group of numbers
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entities: BlacklistedPhoneEntity): Single<List<Long>>


    /**
     * Updates a group of black listed number
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBlacklistItem(vararg entities: BlacklistedPhoneEntity)

    /**
     * Deletes all blacklisted numbers
     */
    @Query("DELETE from blacklist_table")
    fun deleteAll()

    /**
     * Deletes a specific blacklisted number
     */
    @Query("DELETE from blacklist_table WHERE number = :number")
    fun deleteByNumber(number: String): Completable

    /**
     * Deletes a specific blacklisted number
     */
    @Delete
    fun delete(entity: BlacklistedPhoneEntity)

    /**
     * Checks to see if the specific number is already in the database
     */
    @Query("SELECT EXISTS(SELECT * FROM blacklist_table WHERE number = :number)")
    fun existsSingle(number: String): Single<Int>

}
