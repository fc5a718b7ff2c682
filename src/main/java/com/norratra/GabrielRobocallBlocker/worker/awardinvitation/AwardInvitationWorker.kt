/*
 * Runs a background job as one Rx chain that starts from the deep link interactor's award state
 * and passes that value through a check step. The subscription check and the mapping step run on
 * the main thread, and the completable redeem step runs on the io scheduler. Only after redemption
 * completes does the chain subscribe to finishAwardInvitation and then emit a success result. Each
 * step object is built with this worker. Any error is logged, then handed to an error mapper that
 * supplies the final Single in place of the failure.
 */
package com.norratra.GabrielRobocallBlocker.worker.awardinvitation

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import c.c.a.n3.awardinvitation.AwardInvitationErrorLogger
import c.c.a.n3.awardinvitation.AwardSuccessLogger
import c.c.a.n3.awardinvitation.AwardedCheckFunction
import c.c.a.n3.awardinvitation.CurrentSubscriptionCheckFunction
import c.c.a.n3.awardinvitation.InvalidSubscriptionErrorMapper
import c.c.a.n3.awardinvitation.RedeemReferralFunction
import c.c.a.n3.awardinvitation.SubscriptionPlayFabIdMapper
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Worker that awards a pending invitation through the deep link interactor and then
 * finishes the award.
 */
internal class AwardInvitationWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : RxWorker(appContext, workerParams), KoinComponent {
    // Properties

    val deepLinkInteractor: DeepLinkInteractor by inject()
    /**
     * Resolved lazily by Koin on first read rather than at construction, so a missing binding
     * fails only when something touches it.
     */
    val playFabInteractor: PlayFabInteractor by inject()

    // Inherited Methods

    override fun createWork(): Single<Result> =
        deepLinkInteractor
            .invitationAwarded()
            .flatMap(AwardedCheckFunction)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(CurrentSubscriptionCheckFunction(this))
            .flatMap(SubscriptionPlayFabIdMapper(this))
            .observeOn(Schedulers.io())
            .flatMapCompletable(RedeemReferralFunction(this))
            .andThen(deepLinkInteractor.finishAwardInvitation())
            .observeOn(Schedulers.computation())
            .andThen(Single.just(Result.success()))
            .doOnSuccess(AwardSuccessLogger(this))
            .doOnError(AwardInvitationErrorLogger(this))
            .onErrorResumeNext(InvalidSubscriptionErrorMapper)
}
