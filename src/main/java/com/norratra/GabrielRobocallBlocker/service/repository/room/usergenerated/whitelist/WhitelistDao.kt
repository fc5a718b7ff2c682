/*
 * Reads and changes the whitelist table of phone numbers. Its Flowable reads re-emit whenever the
 * table changes, and its Single existence check answers once. It offers both entity-based and
 * number-based inserts and deletes, some returning Completable and some running synchronously.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.whitelist

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface WhitelistDao {

    @Query("SELECT * FROM whitelist")
    fun loadAllFlowable(): Flowable<List<WhitelistedPhoneEntity>>

    @Query("SELECT COUNT() FROM whitelist")
    fun countFlowable(): Flowable<Int>

    @Query("SELECT * FROM whitelist WHERE number IN (:numbers)")
    fun findByNumbers(numbers: List<String>): Flowable<List<WhitelistedPhoneEntity>>

    /**
     * Returns how many rows hold the number, so any value above zero means the number is
     * whitelisted.
     */
    @Query(
        "SELECT COUNT() FROM whitelist WHERE number = :number")
    fun existsSingle(number: String): Single<Int>

    /**
     * No conflict strategy is given, so the default ABORT applies and a clashing id fails the
     * call; like deleteAll, it blocks the calling thread.
     */
    @Insert()
    fun insertAll(vararg whitelistItem: WhitelistedPhoneEntity)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateWhitelistItem(vararg whitelistItem: WhitelistedPhoneEntity)

    @Delete
    fun delete(whitelistItem: WhitelistedPhoneEntity): Int

    @Query("DELETE FROM whitelist WHERE number = :number")
    fun deleteByNumber(number: String): Completable

    /**
     * Only number is supplied, so SQLite generates id; OR IGNORE turns a constraint conflict into
     * a silent no-op instead of an error.
     */
    @Query("INSERT OR IGNORE INTO whitelist (number) VALUES (:number)")
    fun insert(number: String): Completable

    /**
     * Runs synchronously, unlike deleteByNumber, and removes every row.
     */
    @Query("DELETE FROM whitelist")
    fun deleteAll()

}
