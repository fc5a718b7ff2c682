package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.blockedareacode

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Dao interface for Room to query and insert the BlockedAreaCodeEntity table
 */
@Dao
interface BlockedAreaCodeDao {

    /**
     * Loads all of the blocked area codes
     */
    @Query("SELECT * FROM blocked_areacode_table")
    fun loadAllFlowable(): Flowable<List<BlockedAreaCodeEntity>>

    /**
     * Gets the number of blocked area codes in the database
     */
    @Query("SELECT COUNT(*) FROM blocked_areacode_table")
    fun countFlowable(): Flowable<Int>

    /**
     * Finds the Blocked Area Code by code
     */
    @Query("SELECT * FROM blocked_areacode_table WHERE code = :areaCode LIMIT 1")
    fun findByAreaCode(areaCode: String): Single<BlockedAreaCodeEntity>

    /**
     * Inserts a Blocked Area Code
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(blockedAreaCode: BlockedAreaCodeEntity): Completable

    /**
     * Deletes all of the blocked area codes by the code
     */
    @Query("DELETE FROM blocked_areacode_table WHERE code = :areaCode")
    fun deleteByAreaCode(areaCode: String): Completable

}
