/*
 * Turns incoming Firebase remote messages into Android Notification objects. Each message is
 * pushed into one PublishSubject, and every show…Flowable method subscribes to it, either directly
 * or through the shared processRemoteMessageFlowable. Each one reads the message's "Type" data
 * entry and emits a Notification only for its own type. Invitation replies are first resolved from
 * shared group id to association to a contact name, using the user-generated database, PlayFab and
 * the contacts API. Non-matching messages and failed ones turn into a Single that never emits, so
 * the outer stream keeps running. The four collaborators are resolved lazily from the Koin root
 * scope.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.notifications

import android.app.Notification
import android.content.Context
import com.google.firebase.messaging.RemoteMessage as p
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.exception.NotificationsInteractorInvalidCustomBodyException
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.exception.NotificationsInteractorInvalidPlayFabIdException
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.exception.NotificationsInteractorInvalidSharedGroupIdException
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.exception.NotificationsInteractorInvalidTypeException
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.ContactsApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi
import io.reactivex.internal.operators.single.SingleJust as k_2
import io.reactivex.internal.operators.single.SingleNever as m
import io.reactivex.subjects.PublishSubject as b_2
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s
import io.reactivex.SingleOnSubscribe as v
import org.koin.core.KoinComponent as e_2

/**
 * Koin lookups in this class go through the overridden getKoin. The root scope is read eagerly
 * while the delegated properties are built, so the global Koin context must be started before an
 * instance is constructed. Only the scope.get calls wait until first use.
 */
class NotificationsInteractor(
    val context: Context
) : e_2 {

    /**
     * Resolved on first access and then cached by lazy, so the Koin definition is looked up at
     * most once per instance. The same pattern is used for the contacts, notification and PlayFab
     * APIs below.
     */
    private val userGeneratedDatabaseApi by getKoin().rootScope.let { scope ->
        lazy {
            // Passing null for both the qualifier and the parameters selects the unqualified
            // definition of this type. The cast throws if Koin returns another type.
            scope.get(
                UserGeneratedDatabaseApi::class,
                null,
                null
            ) as UserGeneratedDatabaseApi
        }
    }

    private val contactsApi by getKoin().rootScope.let { scope ->
        lazy {
            scope.get(
                ContactsApi::class,
                null,
                null
            ) as ContactsApi
        }
    }

    private val notificationApi by getKoin().rootScope.let { scope ->
        lazy {
            scope.get(
                NotificationApi::class,
                null,
                null
            ) as NotificationApi
        }
    }

    private val playFabApi by getKoin().rootScope.let { scope ->
        lazy {
            scope.get(
                PlayFabApi::class,
                null,
                null
            ) as PlayFabApi
        }
    }

    /**
     * A PublishSubject has no replay. A message pushed before a flowable subscribes is lost for
     * that flowable. Every call to a show…Flowable method that reads the subject directly sets up
     * its own independent pipeline over it.
     */
    private val remoteMessageSubject: b_2<p> = b_2.create()

    // Emits [type] or, for invitation replies, [type, contact name or phone]; the last result is replayed to all subscribers.
    private val processRemoteMessageFlowable: g_2<Array<Any?>> =
        remoteMessageSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .flatMapSingle { remoteMessage ->
                s.create(v<String> {
                    // Runs when the inner Single is subscribed, once per message. A missing Type
                    // entry throws inside the try. A value that is not a String fails the cast
                    // inside the try.
                    try {
                        // The result of this first Single only picks the branch below; the rest of
                        // the message is still read from the captured remoteMessage.
                        it.onSuccess(
                            remoteMessage.data[REMOTE_MESSAGE_DATA_TYPE] as String?
                                ?: throw RuntimeException()
                        )
                    } catch (exception: Exception) {
                        // Both failure causes collapse into one exception that carries the
                        // notification title and body. Untyped messages therefore land here: this
                        // chain reports and drops them, while
                        // showPlayFabConsoleNotificationFlowable is the one that turns them into
                        // notifications.
                        it.onError(
                            NotificationsInteractorInvalidTypeException(
                                remoteMessage.notification?.title,
                                remoteMessage.notification?.body
                            )
                        )
                    }
                }).flatMap { type ->
                    when (type) {
                        // These three reply types are the only ones that need a display name. Each
                        // yields a two-element array; every other type yields a one-element array.
                        NOTIFICATION_TYPE_TEAM_INVITATION_ACCEPTED,
                        NOTIFICATION_TYPE_TEAM_INVITATION_DECLINED,
                        NOTIFICATION_TYPE_FAVORITE_INVITATION_ACCEPTED -> {
                            // Reads the SharedGroupId data entry. A missing entry throws
                            // RuntimeException. A non-String value makes the `as String` cast
                            // throw. Either way the error becomes the singleton shared-group
                            // exception.
                            s.create(v<String> {
                                try {
                                    it.onSuccess(
                                        remoteMessage.data[REMOTE_MESSAGE_DATA_SHARED_GROUP_ID]
                                            ?.let { it as String }
                                            ?: throw RuntimeException()
                                    )
                                } catch (exception: Exception) {
                                    // The exception object carries no message details, so the
                                    // error event only records the failure kind.
                                    it.onError(NotificationsInteractorInvalidSharedGroupIdException)
                                }
                            }).observeOn(io.reactivex.schedulers.Schedulers.io())
                                .flatMap { sharedGroupId ->
                                    userGeneratedDatabaseApi
                                        .associationBySharedGroupId(sharedGroupId)
                                        .flatMap { association ->
                                            // Without a PlayFab id, the other shared group member becomes the association's PlayFab id
                                            association.playFabId
                                                ?.let { k_2(association) }
                                                ?: playFabApi
                                                    .playFabIdSingle()
                                                    .flatMap { currentUserPlayFabId ->
                                                        playFabApi
                                                            .sharedGroupMembersSingle(
                                                                association.sharedGroupId
                                                            )
                                                            .map {
                                                                // subtract returns a set that keeps the members'
                                                                // order, minus the current user. For example,
                                                                // members [A, me] with current id me give {A}, and
                                                                // members [me] give an empty set.
                                                                it.subtract(
                                                                    listOf(currentUserPlayFabId)
                                                                )
                                                            }
                                                            .flatMap {
                                                                // A non-empty result means at least one other player
                                                                // has joined the group. Only the first remaining
                                                                // member is taken as the association's PlayFab id.
                                                                if (it.isNotEmpty()) {
                                                                    // With members [B, C, me], B is chosen and C is
                                                                    // ignored.
                                                                    val newPlayFabId = it.first()
                                                                    // Keeps the phone and shared group id, and fills in
                                                                    // the PlayFab id that was missing.
                                                                    val newAssociation =
                                                                        Association(
                                                                            association.phone,
                                                                            association.sharedGroupId,
                                                                            newPlayFabId
                                                                        )
                                                                    // The association is saved before both players are
                                                                    // removed from the shared group, and only then is it
                                                                    // emitted. If the removal fails after the save, the
                                                                    // saved association stays, and the error path
                                                                    // reports it and drops the message.
                                                                    userGeneratedDatabaseApi
                                                                        .saveAssociation(
                                                                            newAssociation
                                                                        )
                                                                        .andThen(
                                                                            playFabApi
                                                                                .removeSharedGroupMembers(
                                                                                    newAssociation.sharedGroupId,
                                                                                    listOf(
                                                                                        newPlayFabId,
                                                                                        currentUserPlayFabId
                                                                                    )
                                                                                )
                                                                        )
                                                                        .andThen(
                                                                            k_2(
                                                                                newAssociation
                                                                            )
                                                                        )
                                                                } else {
                                                                    // No other member yet, so the association is passed
                                                                    // on unchanged, still without a PlayFab id. The
                                                                    // display name still comes from its phone.
                                                                    k_2(
                                                                        association
                                                                    )
                                                                }
                                                            }
                                                    }
                                        }
                                }
                                .flatMap { association ->
                                    contactsApi
                                        .contactByPhoneSingle(association.phone)
                                        .map { arrayOf<Any?>(type, it.name) }
                                        .onErrorReturn { arrayOf<Any?>(type, association.phone) }
                                }
                                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        }
                        else -> k_2(arrayOf<Any?>(type))
                    }
                }.doOnError {
                    // Runs inside flatMapSingle on the inner Single, so the error is reported and
                    // then swallowed by the never-emitting fallback. The outer Flowable never
                    // receives an onError and keeps processing later messages.
                    playFabApi.reportEvent(
                        EVENT_ERROR_TAG,
                        "processRemoteMessageFlowable.doOnError=$it"
                    )
                }.onErrorResumeNext(m.INSTANCE as s<Array<Any?>>)
            }.share()
            .replay(1)
            .autoConnect()

    // Falls back to the PlayFab id when no contact name can be found
    private fun favoriteContactNameSingle(playFabId: String): s<String> =
        s.just(Unit)
            .flatMap {
                // Wrapping the lookup in flatMap after Single.just defers the database call until
                // subscription. It also keeps the lazy database access off construction time.
                userGeneratedDatabaseApi
                    .associationByPlayFabIdSingle(
                        playFabId
                    )
            }.flatMap {
                // The association's phone is the key into the device contacts.
                contactsApi
                    .contactByPhoneSingle(it.phone)
            }.map {
                // A contact found by phone supplies the name shown in the notification subtitle.
                it.name
            }.onErrorReturn {
                // Any failure along the chain yields the raw PlayFab id as the name, so callers
                // never see an error from this Single. That covers an unknown PlayFab id, a phone
                // not in the contacts, and a database error.
                playFabId
            }

    /**
     * Binds this component to the process-wide Koin instance. GlobalContext.get() fails if Koin
     * has not been started.
     */
    override fun getKoin(): org.koin.core.Koin = org.koin.core.context.GlobalContext.get().koin

    /**
     * Delivers the message synchronously to every current subscriber on the caller's thread. The
     * work stays on that thread until each chain's first observeOn.
     */
    fun receiveRemoteMessage(remoteMessage: p) = remoteMessageSubject.onNext(remoteMessage)

    /**
     * Reacts only to cancelled purple-alert messages read straight from the subject, not through
     * the shared processing. It needs both the CustomBody and PlayfabId entries; if either is
     * missing or not a String, nothing is shown.
     */
    fun showCancelledPurpleAlertFavoritesNotificationFlowable(): g_2<Notification> =
        remoteMessageSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .flatMapSingle { remoteMessage ->
                if (NOTIFICATION_TYPE_CANCELLED_PURPLE_ALERT_FAVORITES ==
                    remoteMessage.data[REMOTE_MESSAGE_DATA_TYPE]
                ) {
                    // CustomBody becomes the notification body unchanged.
                    s.create(v<String> { emitter ->
                        try {
                            emitter.onSuccess(
                                remoteMessage.data.get(
                                    NOTIFICATION_MESSAGE_DATA_CUSTOM_BODY
                                ) as String? ?: throw RuntimeException()
                            )
                        } catch (exception: Exception) {
                            // Reported through the doOnError below, then dropped.
                            emitter.onError(
                                NotificationsInteractorInvalidCustomBodyException
                            )
                        }
                    }).flatMap { customBody ->
                        s.create(v<String> { emitter ->
                            try {
                                // Read only after CustomBody succeeded, so a message missing both
                                // entries reports only the CustomBody error.
                                emitter.onSuccess(
                                    remoteMessage.data.get(
                                        NOTIFICATION_MESSAGE_DATA_PLAYFAB_ID
                                    ) as String? ?: throw RuntimeException()
                                )
                            } catch (exception: Exception) {
                                // Same reporting path as a missing body.
                                emitter.onError(
                                    NotificationsInteractorInvalidPlayFabIdException
                                )
                            }
                        }).observeOn(io.reactivex.schedulers.Schedulers.io())
                            .flatMap { playFabId ->
                                favoriteContactNameSingle(
                                    playFabId
                                )
                            }
                            .observeOn(io.reactivex.schedulers.Schedulers.computation())
                            .flatMap { name ->
                                notificationApi
                                    .createPurpleAlertFavoriteNotificationSingle(
                                        context.getString(
                                            R.string.notification_cancelled_purple_alert_subtitle,
                                            name
                                        ),
                                        customBody
                                    )
                            }
                    }.doOnError {
                        // Covers failures from both data entries and from building the
                        // notification. The name lookup never fails because it falls back to the
                        // PlayFab id.
                        playFabApi.reportEvent(
                            EVENT_ERROR_TAG,
                            "showCancelledPurpleAlertFavoritesNotificationFlowable.doOnError=$it"
                        )
                    }.onErrorResumeNext(m.INSTANCE as s<Notification>)
                } else {
                    // Other message types emit nothing here and raise no error event.
                    m.INSTANCE as s<Notification>
                }
            }

    /**
     * Built on the shared, replayed processing, so the association and contact resolution runs
     * once per message for all subscribers.
     */
    fun showFavoriteAcceptedNotificationFlowable(): g_2<Notification> = processRemoteMessageFlowable.flatMapSingle {
        // Element 0 is always the type String from the processing chain.
        if (NOTIFICATION_TYPE_FAVORITE_INVITATION_ACCEPTED == it[0]) {
            // For this type the processing chain always puts a contact name or a phone number at
            // index 1.
            val customBody = it[1] as String
            notificationApi
                .createFavoriteAcceptedNotificationSingle(customBody)
                .doOnError {
                    // Only failures from building the notification reach this point. Resolution
                    // errors were already reported upstream.
                    playFabApi.reportEvent(
                        EVENT_ERROR_TAG,
                        "showFavoriteAcceptedNotificationFlowable.doOnError=$it"
                    )
                }
                .onErrorResumeNext(m.INSTANCE as s<Notification>)
        } else {
            // Every other processed type, including the team replies and the weekly report, is
            // ignored here.
            m.INSTANCE as s<Notification>
        }
    }

    /**
     * Handles only messages without a Type entry, building a notification from the message's
     * notification title and body. These may be null when the message has no notification payload.
     */
    fun showPlayFabConsoleNotificationFlowable(): g_2<Notification> =
        remoteMessageSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .flatMapSingle { remoteMessage ->
                s.create(v<Unit> {
                    // Typed messages are turned into an error on purpose, only to reach the
                    // never-emitting fallback. No error event is reported for them.
                    try {
                        // The data map is read with a key lookup, so a missing key gives null
                        // here.
                        if (null == remoteMessage.data[REMOTE_MESSAGE_DATA_TYPE]) {
                            it.onSuccess(Unit)
                        } else {
                            // Caught by the surrounding catch and passed to the emitter as an
                            // error.
                            throw RuntimeException()
                        }
                    } catch (exception: Exception) {
                        // Any exception, including this deliberate one, ends in the silent
                        // fallback below.
                        it.onError(exception)
                    }
                }).flatMap {
                    // The title and body are passed through as they are, including null.
                    notificationApi
                        .createPlayFabConsoleNotificationSingle(
                            remoteMessage.notification?.title,
                            remoteMessage.notification?.body
                        )
                }.onErrorResumeNext(m.INSTANCE as s<Notification>)
            }

    /**
     * Reacts to active purple-alert messages. It follows the same steps as the cancelled variant
     * but uses the active subtitle string.
     */
    fun showPurpleAlertFavoritesNotificationFlowable(): g_2<Notification> =
        remoteMessageSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST)
            .flatMapSingle { remoteMessage ->
                if (NOTIFICATION_TYPE_PURPLE_ALERT_FAVORITES ==
                    remoteMessage.data[REMOTE_MESSAGE_DATA_TYPE]
                ) {
                    // A missing or non-String CustomBody ends this message with the custom-body
                    // exception.
                    s.create(v<String> { emitter ->
                        try {
                            // Kept as the notification body without changes.
                            emitter.onSuccess(
                                remoteMessage.data.get(
                                    NOTIFICATION_MESSAGE_DATA_CUSTOM_BODY
                                ) as String? ?: throw RuntimeException()
                            )
                        } catch (exception: Exception) {
                            // Reported by the doOnError below.
                            emitter.onError(
                                NotificationsInteractorInvalidCustomBodyException
                            )
                        }
                    }).flatMap { customBody ->
                        s.create(v<String> { emitter ->
                            try {
                                // The PlayFab id is resolved to a contact name, or kept as it is
                                // if no name is found.
                                emitter.onSuccess(
                                    remoteMessage.data.get(
                                        NOTIFICATION_MESSAGE_DATA_PLAYFAB_ID
                                    ) as String? ?: throw RuntimeException()
                                )
                            } catch (exception: Exception) {
                                // Reported like the body error, then dropped.
                                emitter.onError(
                                    NotificationsInteractorInvalidPlayFabIdException
                                )
                            }
                        }).observeOn(io.reactivex.schedulers.Schedulers.io())
                            .flatMap { playFabId -> favoriteContactNameSingle(playFabId) }
                            .observeOn(io.reactivex.schedulers.Schedulers.computation())
                            .flatMap {
                                // The resolved name fills the single format argument of the
                                // subtitle string.
                                notificationApi
                                    .createPurpleAlertFavoriteNotificationSingle(
                                        context.getString(
                                            R.string.notification_purple_alert_subtitle,
                                            it
                                        ),
                                        customBody
                                    )
                            }
                    }.doOnError {
                        // Error events use the shared tag with this method's name, which tells the
                        // callers apart.
                        playFabApi.reportEvent(
                            EVENT_ERROR_TAG,
                            "showPurpleAlertFavoritesNotificationFlowable.doOnError=$it"
                        )
                    }.onErrorResumeNext(m.INSTANCE as s<Notification>)
                } else {
                    // Other message types are dropped without reporting.
                    m.INSTANCE as s<Notification>
                }
            }

    /**
     * Here element 1 is the accepting player's contact name, or their phone if no contact matched.
     */
    fun showTeamInvitationAcceptedNotificationFlowable(): g_2<Notification> = processRemoteMessageFlowable.flatMapSingle {
        // The type comparison alone decides whether this flowable emits.
        if (NOTIFICATION_TYPE_TEAM_INVITATION_ACCEPTED == it[0]) {
            // Only a failure in building the notification reaches this error handling.
            notificationApi
                .createTeamInvitationAcceptedNotificationSingle(
                    it[1] as String
                )
                .doOnError {
                    // Reported, then the message is dropped and the stream continues.
                    playFabApi.reportEvent(
                        EVENT_ERROR_TAG,
                        "showTeamInvitationAcceptedNotificationFlowable.doOnError=$it"
                    )
                }
                .onErrorResumeNext(m.INSTANCE as s<Notification>)
        } else {
            // Every other processed type produces nothing here.
            m.INSTANCE as s<Notification>
        }
    }

    /**
     * Same shape as the accepted flow, keyed on the declined type.
     */
    fun showTeamInvitationDeclinedNotificationFlowable(): g_2<Notification> = processRemoteMessageFlowable.flatMapSingle {
        // Element 1 holds the contact name or phone.
        if (NOTIFICATION_TYPE_TEAM_INVITATION_DECLINED == it[0]) {
            // The cast is valid only because this type always comes with two elements.
            notificationApi
                .createTeamInvitationDeclinedNotificationSingle(
                    it[1] as String
                )
                .doOnError {
                    // Reported, then dropped so the stream continues.
                    playFabApi.reportEvent(
                        EVENT_ERROR_TAG,
                        "showTeamInvitationDeclinedNotificationFlowable.doOnError=$it"
                    )
                }
                .onErrorResumeNext(m.INSTANCE as s<Notification>)
        } else {
            // Every other processed type produces nothing here.
            m.INSTANCE as s<Notification>
        }
    }

    /**
     * Weekly report messages take the processing chain's default branch, so they arrive as a
     * one-element array and need no payload.
     */
    fun showWeeklyReportNotificationFlowable(): g_2<Notification> = processRemoteMessageFlowable.flatMapSingle {
        // No data entries beyond Type are read for this type.
        if (NOTIFICATION_TYPE_WEEKLY_REPORT == it[0]) {
            // The notification content comes entirely from the notification API.
            notificationApi
                .createWeeklyReportNotificationSingle()
                .doOnError {
                    // Reported, then dropped so the stream continues.
                    playFabApi.reportEvent(
                        EVENT_ERROR_TAG,
                        "showWeeklyReportNotificationFlowable.doOnError=$it"
                    )
                }
                .onErrorResumeNext(m.INSTANCE as s<Notification>)
        } else {
            // Every other processed type produces nothing here.
            m.INSTANCE as s<Notification>
        }
    }

    /**
     * Builds the same weekly report without any remote message. Errors are not reported or
     * swallowed, so they reach the caller.
     */
    fun weeklyReportNotificationSingle(): s<Notification> = notificationApi
        .createWeeklyReportNotificationSingle()

    /**
     * Built for TrialNotificationBroadcastReceiver from its TRIAL_DAYS extra: the days left in the
     * trial, where 0 (also a missing extra, and the follow-up a day later) reads as the trial's
     * last day. It has no builder of its own and uses the generic one; like the weekly report it
     * has no error reporting, so the receiver's blockingGet throws any error.
     */
    fun trialNotificationSingle(daysLeft: Int): s<Notification> = notificationApi
        .createPlayFabConsoleNotificationSingle(
            context.getString(R.string.notification_trial_title),
            if (daysLeft > 0) {
                // daysLeft serves as both the plural quantity and the format argument. For
                // example, 3 selects the resource's form for 3 and puts 3 into it.
                context.resources.getQuantityString(
                    R.plurals.notification_trial_days_left_text,
                    daysLeft,
                    daysLeft
                )
            } else {
                // Used for any value up to zero, negative ones included.
                context.getString(R.string.notification_trial_last_day_text)
            }
        )

    /**
     * The keys read from the message data map and the Type values compared against them. The
     * comparisons are exact and case-sensitive.
     */
    companion object {
        // One tag covers every error event this class reports; the message text names the failing
        // flowable.
        private const val EVENT_ERROR_TAG = "error_notifications_interactor"
        // Read by both purple-alert flows as the notification body.
        private const val NOTIFICATION_MESSAGE_DATA_CUSTOM_BODY = "CustomBody"
        // Read by both purple-alert flows to look up the favorite's name.
        private const val NOTIFICATION_MESSAGE_DATA_PLAYFAB_ID = "PlayfabId"
        // Type value matched straight from the subject, not through the shared processing.
        private const val NOTIFICATION_TYPE_CANCELLED_PURPLE_ALERT_FAVORITES =
            "cancelled_purple_alert_favorite"
        // One of the three reply types that need shared-group resolution.
        private const val NOTIFICATION_TYPE_FAVORITE_INVITATION_ACCEPTED =
            "accepted_favorite_invitation"
        // Type value matched straight from the subject.
        private const val NOTIFICATION_TYPE_PURPLE_ALERT_FAVORITES = "purple_alert_favorites"
        // Resolved through the shared group to a name or phone.
        private const val NOTIFICATION_TYPE_TEAM_INVITATION_ACCEPTED = "team_invitation_accepted"
        // Resolved the same way as an accepted invitation.
        private const val NOTIFICATION_TYPE_TEAM_INVITATION_DECLINED = "team_invitation_declined"
        // Passed through the shared processing with no payload.
        private const val NOTIFICATION_TYPE_WEEKLY_REPORT = "weekly_report"
        // Read only for the three invitation reply types.
        private const val REMOTE_MESSAGE_DATA_SHARED_GROUP_ID = "SharedGroupId"
        // A message without this key is treated as a console message.
        private const val REMOTE_MESSAGE_DATA_TYPE = "Type"
    }

}
