/*
 * WorkManager job that fetches title localizations from the PlayFab API and passes them to
 * LocalizationResponseMapper to be stored. A completed store is reported as success and any error
 * as failure. The mapper is given the worker itself.
 */
package com.norratra.GabrielRobocallBlocker.worker.localization

import android.content.Context
import android.util.Log
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.worker.localization.LocalizationResponseMapper
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class LocalizationWorker(
  val appContext: Context,
  workerParams: WorkerParameters
) : RxWorker(appContext, workerParams), KoinComponent {

  val playFabApi: PlayFabApi by inject()

  /**
   * Runs the network fetch and the file write on the IO scheduler instead of RxWorker's default
   * background executor.
   */
  override fun getBackgroundScheduler(): Scheduler = Schedulers.io()

  /**
   * A failure in either the fetch or the write is logged and turned into Result.failure(), so
   * WorkManager does not retry this run.
   */
  override fun createWork(): Single<Result> =
      playFabApi
          .titleLocalizationsSingle()
          .doOnSuccess {
            Log.d(javaClass.simpleName, "Title localizations received")
          }
          // Saves the localizations verbatim to filesDir/localizations.json, the file the storage
          // channel's getLocalizations reads.
          .flatMapCompletable(LocalizationResponseMapper(this))
          .andThen(Single.just(Result.success()))
          .doOnSuccess { Log.d(javaClass.simpleName, "Localizations refreshed") }
          .doOnError { Log.e(javaClass.simpleName, "Localization refresh failed", it) }
          .onErrorReturn { Result.failure() }
}
