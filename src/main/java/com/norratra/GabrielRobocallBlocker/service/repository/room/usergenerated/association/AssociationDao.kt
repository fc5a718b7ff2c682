package com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.association

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Dao interface for Room to query and insert the Association Table
 */
@Dao
interface AssociationDao {

    /**
     * Finds an Association by phone number
     */
    @Query("SELECT * FROM association_table WHERE phone = :phone LIMIT 1")
    fun findAssociationByPhone(phone: String): Single<AssociationEntity>

    /**
     * Finds an Association by the playFab Id
     */
    @Query("SELECT * FROM association_table WHERE playFabId = :playfabId LIMIT 1")
    fun findAssociationByPlayfabId(playfabId: String): Single<AssociationEntity>

    /**
     * Finds an Association by the shared group id
     */
    @Query("SELECT * FROM association_table WHERE shared_group_id = :sharedGroupId LIMIT 1")
    fun findAssociationBySharedGroupId(sharedGroupId: String): Single<AssociationEntity>

    /**
     * Inserts an Association into the AssociationTable
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAssociation(association: AssociationEntity): Completable

    /**
     * Loads all Approved Associations
     */
    @Query("SELECT * FROM association_table")
    fun loadApprovedAssociations(): Single<List<AssociationEntity>>
}
