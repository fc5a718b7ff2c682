package com.norratra.GabrielRobocallBlocker.worker.points

import android.content.Context
import android.util.Log
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.worker.points.PointsSuccessConsumer
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class PointsWorker(
  appContext: Context,
  workerParams: WorkerParameters
) : RxWorker(appContext, workerParams), KoinComponent {

  // Lazy values, read by PointsSuccessConsumer through the worker
  val weeklyReportInteractor: Lazy<WeeklyReportInteractor> = inject()

  val playFabInteractor: Lazy<PlayFabInteractor> = inject()

  /**
   * Runs the points load on the io scheduler instead of RxWorker's default background executor.
   */
  override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

  /**
   * The loaded points are reported and recorded as the day's points statistic (the channels read
   * back its latest entry), so success means the load finished. Any error is logged,
   * then returned as failure, so WorkManager does not retry.
   */
  override fun createWork(): Single<Result> =
      weeklyReportInteractor.value
          .pointsSingle()
          .doOnSuccess { Log.d(javaClass.simpleName, "Points loaded") }
          .doOnSuccess(PointsSuccessConsumer(this))
          .doOnError { Log.e(javaClass.simpleName, "Points loading failed", it) }
          .map { Result.success() }
          .onErrorReturn { Result.failure() }
}
