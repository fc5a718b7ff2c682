/*
 * Queries and inserts rows of the statistic table for one Type within a date range, returning
 * RxJava Single and Completable results that run when subscribed.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.statistic

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

@Dao
interface StatisticDao {

    /**
     * Both date bounds are exclusive, so a row dated exactly startDate or endDate is left out of
     * the result.
     */
    @Query(value =
        "SELECT * FROM statistic WHERE type = :type AND date > :startDate AND date < :endDate")
    fun statisticSingle(type: StatisticEntity.Companion.Type, startDate: Date, endDate: Date): Single<List<StatisticEntity>>

    @Query(value =
        "Select count(type) From statistic WHERE type = :type AND date > :startDate AND date < :endDate")
    fun countStatisticSingle(type: StatisticEntity.Companion.Type, startDate: Date, endDate: Date): Single<Int>

    /**
     * With IGNORE, a row whose primary key already exists is dropped without error; an id of 0
     * lets the key be generated.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStatistic(statistic: StatisticEntity): Completable

}
