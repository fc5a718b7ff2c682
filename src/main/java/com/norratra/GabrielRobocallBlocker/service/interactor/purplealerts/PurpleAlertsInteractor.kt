/*
 * Passes a text message to the PlayFab API unchanged and returns its Completable, with that API
 * resolved lazily through Koin on first use.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.purplealerts

import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi

import io.reactivex.Completable

import org.koin.core.KoinComponent
import org.koin.core.inject

class PurpleAlertsInteractor : KoinComponent {

    private val playFabApi: PlayFabApi by inject()

    fun sendPurpleAlert(message: String): Completable {
        return playFabApi.sendPurpleAlert(message)
    }

}
