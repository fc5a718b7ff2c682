package com.norratra.GabrielRobocallBlocker.worker.subscription

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import app.subscription.SubscriptionFinallyLogger
import app.subscription.SubscriptionResultMapper
import app.subscription.SubscriptionRetryHandler
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Daily worker that checks the current subscription. An invalid one
 * (PurchaseInteractorInvalidSubscriptionException) bans the player, that is turns call blocking
 * off; any other error fails the run and leaves the flag as it is.
 */
class SubscriptionValidationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : RxWorker(appContext, workerParams), KoinComponent {
    // Properties

    val purchaseInteractor: PurchaseInteractor by inject()
    /**
     * Read by the loggers in app.subscription, which get the worker rather than the interactor.
     */
    val playFabInteractor: PlayFabInteractor by inject()

    // Inherited Methods

    /**
     * The subscription lookup moves to the main thread itself where Play Billing needs it.
     */
    override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

    override fun createWork(): Single<Result> =
        purchaseInteractor
            .currentSubscriptionSingle()
            .map(SubscriptionResultMapper)
            .onErrorResumeNext(SubscriptionRetryHandler(this, purchaseInteractor))
            .doFinally(SubscriptionFinallyLogger(this))
}
