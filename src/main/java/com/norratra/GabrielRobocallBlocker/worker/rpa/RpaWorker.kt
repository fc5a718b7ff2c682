package com.norratra.GabrielRobocallBlocker.worker.rpa

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import app.rpa.RpaErrorLogger
import app.rpa.RpaRetryOnErrorMapper
import app.rpa.RpaSuccessLogger
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Daily worker that submits the stored complaints registration for RPA when PlayFab asks for it
 * (status PII_required). A SIM from a country that is not eligible (India) submits nothing.
 */
class RpaWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : RxWorker(appContext, workerParams), KoinComponent {
    // Properties

    val dncRpaRegistrationInteractor: DncRpaRegistrationInteractor by inject()
    /**
     * Read by the loggers in app.rpa, which get the worker rather than the interactor.
     */
    val playFabInteractor: PlayFabInteractor by inject()

    // Inherited Methods

    /**
     * Runs the PlayFab and database calls on the io scheduler instead of RxWorker's default
     * background executor.
     */
    override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

    /**
     * A run that completes ends in success; any error asks WorkManager to retry the work.
     */
    override fun createWork(): Single<Result> =
        dncRpaRegistrationInteractor
            .isValidForRpaRegistrationSingle()
            .flatMapCompletable { isValid ->
                if (isValid) dncRpaRegistrationInteractor.submitRpa() else Completable.complete()
            }
            .doOnComplete(RpaSuccessLogger(this))
            .doOnError(RpaErrorLogger(this))
            .andThen(Single.just(Result.success()))
            .onErrorReturn(RpaRetryOnErrorMapper)
}
