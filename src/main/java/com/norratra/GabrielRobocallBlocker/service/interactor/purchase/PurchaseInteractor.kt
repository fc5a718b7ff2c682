/*
 * Lays out the common base for purchase logic. Subclasses supply the subscription catalog item,
 * the current subscription and the details URL as single-value streams. The base adds one action
 * that writes the call-blocking preference through a Koin-injected preferences API, which is
 * resolved on first use.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.purchase

import com.norratra.GabrielRobocallBlocker.service.model.PlayFabCatalogItem
import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi

import io.reactivex.Completable
import io.reactivex.Single

import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class PurchaseInteractor : KoinComponent {

    val sharedPreferencesApi: SharedPreferencesApi by inject()

    /**
     * Only sets call blocking to false, and completes when that preference write completes.
     */
    fun banPlayer(): Completable = sharedPreferencesApi.setCallBlockingEnabled(false)

    abstract fun subscriptionCatalogItem(): Single<PlayFabCatalogItem>

    abstract fun currentSubscriptionSingle(): Single<Subscription>

    abstract fun subscriptionDetailsUrlStringSingle(): Single<String>

}
