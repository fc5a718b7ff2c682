/*
 * Background WorkManager job that refreshes the rules engine through the Koin-injected interactor,
 * logs the outcome and maps it to a work result.
 */
package com.norratra.GabrielRobocallBlocker.worker.downloadrulesengine

import android.content.Context
import android.util.Log
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.rulesengine.RulesEngineInteractor
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class DownloadRulesEngineWorker(
  appContext: Context,
  workerParams: WorkerParameters
) : RxWorker(appContext, workerParams), KoinComponent {

  private val rulesEngineInteractor: RulesEngineInteractor by inject()

  @Suppress("unused")
  val playFabInteractor: Lazy<PlayFabInteractor> = inject()

  /**
   * An error is logged first and then becomes Result.failure(), so WorkManager does not retry this
   * run; doFinally logs on both the success and the error path.
   */
  override fun createWork(): Single<Result> =
      rulesEngineInteractor
          .refreshRulesEngine()
          .andThen(Single.just(Result.success()))
          .doOnError { Log.e(javaClass.simpleName, "Rules engine refresh failed", it) }
          .doFinally { Log.d(javaClass.simpleName, "Rules engine refresh finished") }
          .onErrorReturn { Result.failure() }
}
