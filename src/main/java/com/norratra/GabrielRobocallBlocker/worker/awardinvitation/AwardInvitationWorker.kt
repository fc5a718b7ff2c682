package com.norratra.GabrielRobocallBlocker.worker.awardinvitation

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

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
     * Both properties are resolved by Koin lazily on first read, not when WorkManager constructs
     * the worker, so a missing binding fails while the work chain runs. They are left non-private,
     * and the helpers below are given the worker itself rather than these values.
     */
    val playFabInteractor: PlayFabInteractor by inject()

    // Inherited Methods

    override fun createWork(): Single<Result> =
        deepLinkInteractor
            .invitationAwarded()
            .g(AwardedCheckFunction)
            .l(AndroidSchedulers.mainThread())
            .g(CurrentSubscriptionCheckFunction(this))
            .g(SubscriptionPlayFabIdMapper(this))
            .l(Schedulers.c)
            .h(RedeemReferralFunction(this))
            .b(deepLinkInteractor.finishAwardInvitation())
            .i(Schedulers.b)
            .d(Single.just(Result.success()))
            .e(AwardSuccessLogger(this))
            .d(AwardInvitationErrorLogger(this))
            .n(InvalidSubscriptionErrorMapper)
}
