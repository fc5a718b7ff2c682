/*
 * Routes market-source work. Adding and looking up a source go to PlayFab, while the
 * requires-source flag and the received check go to shared preferences.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.marketsource

import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi

import io.reactivex.Single
import org.koin.core.context.GlobalContext

import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.inject

class MarketSourceInteractor : KoinComponent{

    /**
     * Both injections are lazy, so Koin's global context must be running before any method here is
     * called.
     */
    override fun getKoin(): Koin =
        GlobalContext.get().koin

    private val sharedPreferencesApi by inject<SharedPreferencesApi>()
    private val playFabApi by inject<PlayFabApi>()

    fun addSource(source: String) =
        playFabApi.addSource(source)

    fun receiveSource() =
            sharedPreferencesApi.setRequiresSource(true)

    fun sourceReceivedSingle(): Single<Boolean> =
        sharedPreferencesApi.sourceReceived()

    fun lookup(text: String) =
        playFabApi.marketSourceLookupSingle(text)
}
