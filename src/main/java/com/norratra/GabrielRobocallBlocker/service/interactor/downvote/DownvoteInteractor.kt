/*
 * Runs a downvote of a phone number as a reactive pipeline and exposes its progress as a replayed
 * stream of results. Calls to downvote push a number and an optional call-log id into a subject.
 * For each one, the pipeline blacklists the number, removes it from the whitelist, gathers
 * optional vote details, submits the vote to PlayFab and emits Loading, then Success(points) or
 * Error, then Idle. showPointsAwardedNotificationFlowable reads that same stream to build a
 * notification when points were awarded.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.downvote

import android.app.Notification
import android.location.Location

import com.norratra.GabrielRobocallBlocker.service.interactor.downvote.exception.DownvoteInteractorInvalidGabrielIdException
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.repository.os.location.LocationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import io.reactivex.subjects.PublishSubject as b_2
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date

import org.koin.core.KoinComponent
import org.koin.core.inject

class DownvoteInteractor : KoinComponent {

  private val userGeneratedDatabaseApi by inject<UserGeneratedDatabaseApi>()
  private val playFabApi by inject<PlayFabApi>()
  private val telephonyApi by inject<TelephonyApi>()
  private val locationApi by inject<LocationApi>()
  private val notificationApi by inject<NotificationApi>()
  /**
   * Carries [phoneNumber, callLogId] pairs; a PublishSubject drops items while nothing is
   * subscribed, so downvotes sent before processDownvoteFlowable's first subscriber are lost.
   */
  private val downvoteSubject = b_2.create<Array<Any?>>()
  /**
   * switchMap disposes an in-flight vote when a newer downvote arrives; share, replay(1) and
   * autoConnect run one upstream for all subscribers, start it at the first subscription and hand
   * late subscribers the latest state.
   */
  val processDownvoteFlowable: Flowable<Result<Int>> = downvoteSubject
    .toFlowable(BackpressureStrategy.LATEST)
    .switchMap { args ->
      val phoneNumber = args[0] as String
      // The SIM country is the region code for both writes; andThen runs the whitelist delete only
      // after the blacklist insert completes, and a failure here skips the vote.
      telephonyApi.simCountryIsoSingle()
        .observeOn(Schedulers.io())
        .flatMap { simCountryIso ->
          userGeneratedDatabaseApi.insertPhoneNumberToBlacklist(
            phoneNumber = phoneNumber, regionCode = simCountryIso
          ).andThen(
            userGeneratedDatabaseApi.deletePhoneNumberFromWhitelist(
              phoneNumber = phoneNumber, regionCode = simCountryIso
            )
          ).andThen(Single.just(Unit))
        }
        .flatMap {
          // Optional vote details; a failing source yields an error result instead of failing the vote
          Single.zip(
            listOf(
              Single.create<String> { emitter ->
                try {
                  // With no call-log id this slot holds null, so the cast throws and the id slot
                  // becomes an error result; e.g. id "42" with PlayFab id "ABC" gives "ABC42".
                  val gabrielId = args[1] as String
                  emitter.onSuccess(gabrielId)
                } catch (e: Exception) {
                  emitter.onError(DownvoteInteractorInvalidGabrielIdException)
                }
              }.flatMap { callLogId ->
                playFabApi.playFabIdSingle()
                  .map { playFabId ->
                    playFabId + callLogId
                  }
              }
                .map<Result<String>> { gabrielId -> Result.Success(gabrielId) }
                .onErrorReturn { e -> Result.Error(e) },
              telephonyApi.simCountryIsoSingle()
                .map<Result<String>> { gabrielId -> Result.Success(gabrielId) }
                .onErrorReturn { e -> Result.Error(e) },
              locationApi.lastKnownLocationSingle()
                .map<Result<Location>> { location -> Result.Success(location) }
                .onErrorReturn { e -> Result.Error(e) }
            )
          ) { results -> results }
        }
        .observeOn(Schedulers.io())
        .flatMap { results ->
          val callLogId =
            ((results[0] as Result<*>) as? Result.Success<*>)?.data as? String
          // Error slots unwrap to null here, so the vote is still submitted without that detail.
          val simCountryIso =
            ((results[1] as Result<*>) as? Result.Success<*>)?.data as? String
          val location =
            ((results[2] as Result<*>) as? Result.Success<*>)?.data as? Location

          // The emitted value is the number of points this vote earned.
          playFabApi.numberVotedUnsafe(
            phoneNumber = phoneNumber,
            voteDate = Date(),
            blocked = simCountryIso,
            location = location,
            contact = callLogId
          )
        }
        .flatMapPublisher { points ->
          Flowable.just<Result<Int>>(Result.Success(points))
            .concatWith(Flowable.just(Result.Idle))
        }
        .doOnError {
          // Only logs the failure; onErrorResumeNext below turns it into Error then Idle, keeping
          // the outer stream alive for later downvotes.
          playFabApi.reportEvent(
            eventName = EVENT_TAG,
            details = "processDownvoteFlowable.doOnError=$it phoneNumber=$phoneNumber"
          )
        }
        .startWith(Result.Loading)
        .onErrorResumeNext { e: Throwable ->
          Flowable.just<Result<Int>>(Result.Error(e))
            .concatWith(Flowable.just(Result.Idle))
        }
    }
    .share()
    .replay(1)
    .autoConnect()

  /**
   * The call-log id stays null when omitted, which drops it from the vote details.
   */
  fun downvote(phoneNumber: String, callLogId: String? = null) {
    downvoteSubject.onNext(arrayOf(phoneNumber, callLogId))
  }

  fun showPointsAwardedNotificationFlowable(): Flowable<Notification> =
    processDownvoteFlowable.flatMapSingle { result ->
      (result as? Result.Success<Int>)?.let {
        if (it.data > 0) {
          // A notification failure, zero points or any non-Success result leaves that Single
          // pending, so nothing is emitted for it.
          notificationApi.createPointsAwardedNotificationSingle(
            points = it.data
          ).onErrorResumeNext(Single.never<Notification>())
        } else null
      } ?: Single.never<Notification>()
    }

  fun simCountryIsoSingle() = telephonyApi.simCountryIsoSingle()

  companion object {
    private const val EVENT_TAG = "event_downvote_interactor"
  }
}
