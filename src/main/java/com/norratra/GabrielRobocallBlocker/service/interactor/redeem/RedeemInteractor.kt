/*
 * Routes redeem actions to two lazily injected APIs. The points-to-crypto request goes to PlayFab,
 * while opt-in registrations are stored and observed through the user-generated database. Each
 * method passes its arguments unchanged and returns the downstream stream, so those APIs decide
 * when work runs and how errors surface.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.redeem

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import io.reactivex.Completable
import io.reactivex.Flowable

import org.koin.core.KoinComponent
import org.koin.core.inject

class RedeemInteractor : KoinComponent {

    private val playFabApi: PlayFabApi by inject()
    private val userGeneratedDatabaseApi: UserGeneratedDatabaseApi by inject()

    /**
     * The arguments are passed by name, so the callee's parameter order does not matter here.
     */
    fun redeemPointsIntoCrypto(email: String, digitalName: String, ticker: String): Completable {
        return playFabApi.redeemPointsIntoCrypto(email = email, digitalName = digitalName,
                ticker = ticker)
    }

    fun loadRedeemOptInRegistrationsFlowable(): Flowable<List<Registration>> {
        return userGeneratedDatabaseApi.loadRedeemOptInRegistrationsFlowable()
    }

    fun insertOptIn(registration: Registration): Completable {
        return userGeneratedDatabaseApi.insertOptIn(registration = registration)
    }

}
