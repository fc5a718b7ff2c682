package com.norratra.GabrielRobocallBlocker.service.interactor.gyft

import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import f.b.c0.a.n

import k.a.b.Koin
import k.a.b.KoinComponent
import k.a.b.inject

/**
 * Both repositories are resolved lazily on first call, through the Koin instance that getKoin
 * returns.
 */
class GyftInteractor : KoinComponent {

    override fun getKoin(): Koin =
        n()

    private val playFabApi by inject<PlayFabApi>()
    private val userGeneratedDatabaseApi by inject<UserGeneratedDatabaseApi>()

    /**
     * Each method passes straight through, so results and errors come unchanged from the
     * repository.
     */
    fun pointsSingle() =
        playFabApi.pointsSingle()

    fun insertOptIn(registration: Registration) =
        userGeneratedDatabaseApi.insertOptIn(registration)

    fun loadRedeemOptInRegistrationsFlowable() =
        userGeneratedDatabaseApi.loadRedeemOptInRegistrationsFlowable()
}
