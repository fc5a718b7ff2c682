/*
 * Refreshes the area-code data in the prepopulated local database from the list of assigned area
 * codes kept in the PlayFab title data.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.unassignedareacodes

import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabaseApi
import io.reactivex.Completable
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Handles operations used by tasks of managing USAC
 */
class UnassignedAreaCodesInteractor : KoinComponent {

    private val prePopulatedDatabaseApi: PrePopulatedDatabaseApi by inject()
    private val playFabApi: PlayFabApi by inject()

    /**
     * The delete starts only after the title data arrives. If the fetch fails, the error passes
     * through and the database is left as it was.
     */
    fun updateUnassignedAreaCodes(): Completable =
        playFabApi.titleDataAssignedAreaCodesSingle().flatMapCompletable { titleDataAssignedAreaCodes ->
            prePopulatedDatabaseApi.deleteUnassignedAreaCodes(titleDataAssignedAreaCodes)
        }
}
