/*
 * Implements NotificationApi with builders that ignore their arguments and return Single.never().
 * A subscriber therefore gets no Notification, no error and no completion, and nothing is built or
 * shown.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification

import android.app.Application
import android.app.Notification

import io.reactivex.Single

// Pre-Oreo devices get no notifications: every single here never emits.
class NotificationApiPreOreo(
    application: Application
) : NotificationApi {

    /**
     * None of the spam details are read, so isBlocked does not change the result.
     */
    override fun createSpamMessageNotificationSingle(
        contentTitle: String,
        contentText: String,
        originatingAddress: String,
        messageBody: String,
        isBlocked: Boolean
    ): Single<Notification> =
        Single.never()

    /**
     * Every points value, including zero and negative ones, gives the same silent single.
     */
    override fun createPointsAwardedNotificationSingle(points: Int): Single<Notification> =
        Single.never()

    override fun createWeeklyReportNotificationSingle(): Single<Notification> =
        Single.never()

    /**
     * A null title or message is accepted and changes nothing, since neither is read.
     */
    override fun createPlayFabConsoleNotificationSingle(
        title: String?,
        message: String?
    ): Single<Notification> =
        Single.never()

    override fun createPurpleAlertFavoriteNotificationSingle(
        title: String,
        message: String
    ): Single<Notification> =
        Single.never()

    /**
     * Code that waits on this single, for example with blockingGet, waits forever.
     */
    override fun createTeamInvitationAcceptedNotificationSingle(
        counterpartName: String
    ): Single<Notification> =
        Single.never()

    override fun createTeamInvitationDeclinedNotificationSingle(
        counterpartName: String
    ): Single<Notification> =
        Single.never()

    override fun createFavoriteAcceptedNotificationSingle(
        counterpartName: String
    ): Single<Notification> =
        Single.never()
}
