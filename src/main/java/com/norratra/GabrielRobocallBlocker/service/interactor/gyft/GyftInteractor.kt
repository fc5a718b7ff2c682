/*
 * Passes points, opt-in insert and redeem opt-in loading calls to a PlayFab API and a
 * user-generated Room database API, both injected lazily from Koin. It keeps no state and adds no
 * logic of its own.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.gyft

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import org.koin.core.context.GlobalContext

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.inject

class GyftInteractor : KoinComponent {

    /**
     * Resolves from the global Koin context, so Koin must be started before either injected field
     * is first read.
     */
    override fun getKoin(): Koin =
        GlobalContext.get().koin

    private val playFabApi by inject<PlayFabApi>()
    private val userGeneratedDatabaseApi by inject<UserGeneratedDatabaseApi>()

    fun pointsSingle() =
        playFabApi.pointsSingle()

    fun insertOptIn(registration: Registration) =
        userGeneratedDatabaseApi.insertOptIn(registration)

    fun loadRedeemOptInRegistrationsFlowable() =
        userGeneratedDatabaseApi.loadRedeemOptInRegistrationsFlowable()
}
