/*
 * Declares the contract for building Android Notification objects for the app's alert kinds. Each
 * builder returns an RxJava Single, so construction runs on subscription and errors reach the
 * subscriber. Extending KoinComponent lets implementations obtain Koin-managed dependencies.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification

import android.app.Notification

import io.reactivex.Single

import org.koin.core.KoinComponent

interface NotificationApi : KoinComponent {
  fun createSpamMessageNotificationSingle(
    phoneNumber: String,
    name: String,
    date: String,
    message: String,
    isSpam: Boolean

  ): Single<Notification>

  fun createPointsAwardedNotificationSingle(
    points: Int
  ): Single<Notification>

  /**
   * Title and body are nullable here, unlike the other builders, so implementations must handle
   * missing text.
   */
  fun createPlayFabConsoleNotificationSingle(
    title: String?,
    body: String?
  ): Single<Notification>

  fun createPurpleAlertFavoriteNotificationSingle(
    userName: String,
    userPhoneNumber: String
  ): Single<Notification>

  fun createFavoriteAcceptedNotificationSingle(
    userName: String
  ): Single<Notification>

  fun createWeeklyReportNotificationSingle(): Single<Notification>

  fun createTeamInvitationAcceptedNotificationSingle(teamNameText: String): Single<Notification>
  fun createTeamInvitationDeclinedNotificationSingle(teamNameText: String): Single<Notification>
}
