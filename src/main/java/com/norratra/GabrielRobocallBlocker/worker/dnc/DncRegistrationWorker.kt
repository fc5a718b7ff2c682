/*
 * Background WorkManager job that asks the Koin-injected DNC RPA registration interactor to
 * resubmit the registration, logs the outcome and maps it to a work result. The interactors are
 * resolved from Koin through the KoinComponent interface.
 */
package com.norratra.GabrielRobocallBlocker.worker.dnc

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.dnc.DncRpaRegistrationInteractor
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class DncRegistrationWorker(
  appContext: Context,
  workerParams: WorkerParameters
) : RxWorker(appContext, workerParams), KoinComponent {

  private val dncRpaRegistrationInteractor: DncRpaRegistrationInteractor by inject()

  @Suppress("unused")
  val playFabInteractor: Lazy<PlayFabInteractor> = inject()

  /**
   * A completed resubmission yields Result.retry(), so WorkManager runs this job again after its
   * backoff; only an error ends the chain, as Result.failure().
   */
  override fun createWork(): Single<ListenableWorker.Result> =
      dncRpaRegistrationInteractor
          .resubmitDncRegistration()
          .doOnComplete { Log.d(javaClass.simpleName, "DNC registration resubmitted") }
          .doOnError { Log.e(javaClass.simpleName, "DNC registration resubmission failed", it) }
          .andThen(Single.just(Result.retry()))
          .onErrorResumeNext {
            Single.just(Result.failure())
          }
}
