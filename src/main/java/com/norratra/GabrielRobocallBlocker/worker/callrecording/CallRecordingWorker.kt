/*
 * Runs a background job that builds a Single from a data source created with this worker and feeds
 * its value into a completable classifier step. A success result is emitted once that step
 * completes. Errors are logged first, then turned into a result by FailureResultMapper. Every
 * result, success or failure, then passes through the final mapper.
 */
package com.norratra.GabrielRobocallBlocker.worker.callrecording

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import c.c.a.n3.callrecording.CallRecordingClassifier
import c.c.a.n3.callrecording.CallRecordingDataSource
import c.c.a.n3.callrecording.CallRecordingErrorLogger
import c.c.a.n3.callrecording.CallRecordingResultMapper
import c.c.a.n3.callrecording.FailureResultMapper
import com.norratra.GabrielRobocallBlocker.service.repository.classifier.ClassifierApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi

import io.reactivex.Single

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Worker that processes call recordings with the classifier api.
 */
internal class CallRecordingWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : RxWorker(appContext, workerParams), KoinComponent {
    // Properties

    val classifierApi: ClassifierApi by inject()
    /**
     * Lazily resolved by Koin on first read; createWork itself never reads it.
     */
    val playFabApi: PlayFabApi by inject()

    // Override Methods

    override fun createWork(): Single<Result> =
        Single
            .create(CallRecordingDataSource(this))
            .flatMapCompletable(CallRecordingClassifier(this))
            .andThen(Single.just(Result.success()))
            .doOnError(CallRecordingErrorLogger(this))
            .onErrorReturn(FailureResultMapper)
            .flatMap(CallRecordingResultMapper(this))
}
