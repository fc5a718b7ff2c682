package com.norratra.GabrielRobocallBlocker.worker.unassignedareacodes

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import app.areacode.UnassignedAreaCodesErrorLogger
import app.areacode.UnassignedAreaCodesErrorMapper
import app.areacode.UnassignedAreaCodesSuccessLogger
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.unassignedareacodes.UnassignedAreaCodesInteractor

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Monthly worker that deletes the area codes no longer assigned (title data AssignedAreaCodes)
 * from the pre-populated database.
 */
class UnassignedAreaCodesWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : RxWorker(appContext, workerParams), KoinComponent {
    // Properties

    val unassignedAreaCodesInteractor: UnassignedAreaCodesInteractor by inject()
    /**
     * Read by the loggers in app.areacode, which get the worker rather than the interactor.
     */
    val playFabInteractor: PlayFabInteractor by inject()

    // Inherited Methods

    /**
     * Runs the fetch and the delete on the io scheduler instead of RxWorker's default background
     * executor.
     */
    override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

    /**
     * Any error is reported, then returned as failure, so WorkManager does not retry before the
     * next period.
     */
    override fun createWork(): Single<Result> =
        unassignedAreaCodesInteractor
            .updateUnassignedAreaCodes()
            .andThen(Single.just(Result.success()))
            .doOnSuccess(UnassignedAreaCodesSuccessLogger(this))
            .doOnError(UnassignedAreaCodesErrorLogger(this))
            .onErrorReturn(UnassignedAreaCodesErrorMapper)
}
