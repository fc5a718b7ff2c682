/*
 * Builds Android notifications for API 26 and later and hands each one out through an RxJava
 * Single, after registering the three channels that the notifications are posted to. The init
 * block runs once per instance, so the channel IDs exist before any builder uses them. Each create
 * method runs its body only when its Single is subscribed, so nothing is built when the method is
 * called. Seven of the eight methods write a "route" extra onto the one shared flutterIntent and
 * wrap it in an activity PendingIntent that opens the app at that route. The spam method also adds
 * report and whitelist actions, and the whitelist action targets a broadcast receiver. Any
 * Exception thrown while building is turned into an error signal that carries a fixed exception
 * object for that notification type.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.widget.RemoteViews

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.broadcast.notificationaction.SpamNotificationActionReceiver
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception.NotificationApiInvalidFavoriteAcceptedNotificationException
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception.NotificationApiInvalidPointsAwardedNotificationException
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception.NotificationApiInvalidPurpleAlertFavoriteNotificationException
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception.NotificationApiInvalidSpamMessageNotificationException
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception.NotificationApiInvalidTeamInvitationAcceptedNotificationException
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception.NotificationApiInvalidTeamInvitationDeclinedNotificationException
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception.NotificationApiInvalidTrialNotificationException
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.exception.NotificationApiInvalidWeeklyReportNotificationException

import io.reactivex.Single

import java.net.URLEncoder

/**
 * The create methods keep flutterIntent and change it in place rather than copying it. Whoever
 * else holds the same Intent therefore sees the route that the most recent subscription wrote.
 */
class NotificationApiPostOreo(
    val context: Context,
    private val flutterIntent: Intent
) :
    NotificationApi {

    /**
     * The system stores channels under these IDs. Renaming an ID creates a new channel, and the
     * user's settings for the old channel stay with the old ID.
     */
    companion object {
        private const val CHANNEL_ID_SPAM_MESSAGES = "channel_id_spam_messages"
        private const val CHANNEL_ID_PURPLE_ALERTS = "channel_id_purple_alerts"
        private const val CHANNEL_ID_GENERIC = "channel_id_generic"
    }

    /**
     * This block runs on every construction. Calling createNotificationChannels again with the
     * same IDs creates no duplicates: it can update a channel's name and description, but it keeps
     * the importance that the channel already has.
     */
    init {
        // All three channels use IMPORTANCE_HIGH, so their notifications may make sound and appear
        // as heads-up alerts unless the user lowers this.
        val spamMessagesNotificationChannel = NotificationChannel(
            CHANNEL_ID_SPAM_MESSAGES,
            context.getString(R.string.notification_channel_spam_messages_title),
            NotificationManager.IMPORTANCE_HIGH
        )
        spamMessagesNotificationChannel.description =
            context.getString(R.string.notification_channel_spam_messages_description)
        val purpleAlertsNotificationChannel = NotificationChannel(
            CHANNEL_ID_PURPLE_ALERTS,
            context.getString(R.string.notification_channel_purple_alerts_title),
            NotificationManager.IMPORTANCE_HIGH
        )
        purpleAlertsNotificationChannel.description =
            context.getString(R.string.notification_channel_purple_alerts_description)
        val genericNotificationChannel = NotificationChannel(
            CHANNEL_ID_GENERIC,
            context.getString(R.string.notification_channel_generic_title),
            NotificationManager.IMPORTANCE_HIGH
        )
        genericNotificationChannel.description =
            context.getString(R.string.notification_channel_generic_description)
        // getSystemService returns a nullable value. A null result would make this cast throw in
        // the constructor rather than inside any Single.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannels(
            listOf(
                spamMessagesNotificationChannel,
                purpleAlertsNotificationChannel,
                genericNotificationChannel
            )
        )
    }

    /**
     * Posts to the purple-alerts channel, unlike the team-invitation notices, and formats
     * counterpartName into the text resource.
     */
    override fun createFavoriteAcceptedNotificationSingle(counterpartName: String): Single<Notification> =
        Single.create {
            try {
                // The extra must be set before getActivity, because the PendingIntent records the
                // intent as it is at that moment.
                flutterIntent.putExtra("route", "/")
                // Request code 0 and the same intent mean every root-route content PendingIntent in this
                // class resolves to one system record, because extras are ignored when matching.
                // FLAG_UPDATE_CURRENT overwrites that record's extras, so the report and summary
                // routes take request codes of their own (1, 2). FLAG_IMMUTABLE is required on Android
                // 12+ and stops other apps from filling in the intent.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    flutterIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val builder = Notification.Builder(context, CHANNEL_ID_PURPLE_ALERTS)
                    .setContentTitle(context.getString(R.string.notification_favorites_accepted_title))
                    .setContentText(
                        context.getString(
                            R.string.notification_favorites_accepted_text,
                            counterpartName
                        )
                    )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                // A Single delivers exactly one value or one error, so the try block ends here on
                // success.
                it.onSuccess(builder.build())
            } catch (e: Exception) {
                // The caught exception is not attached to this error. Subscribers receive the same
                // object every time and can tell failures apart only by its type.
                val throwable = NotificationApiInvalidFavoriteAcceptedNotificationException
                it.onError(throwable)
            }
        }

    /**
     * Title and text come from the caller unchanged; a null leaves that field unset on the
     * notification.
     */
    override fun createPlayFabConsoleNotificationSingle(
        contentTitle: String?,
        contentText: String?
    ): Single<Notification> = Single.create {
        try {
            flutterIntent.putExtra("route", "/")
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                flutterIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Uses the generic channel and the shared root-route content intent, like the
            // team-invitation methods.
            val builder = Notification.Builder(context, CHANNEL_ID_GENERIC)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
            it.onSuccess(builder.build())
        } catch (e: Exception) {
            val throwable = NotificationApiInvalidTrialNotificationException
            it.onError(throwable)
        }
    }

    /**
     * Sets no route and no content intent, so this method never touches flutterIntent, and tapping
     * the notification opens no screen. The points value fills the resource's format argument, so
     * 50 is formatted into the text as 50.
     */
    override fun createPointsAwardedNotificationSingle(points: Int): Single<Notification> =
        Single.create<Notification> {
            try {
                val builder = Notification.Builder(context, CHANNEL_ID_GENERIC)
                    .setContentTitle(context.getString(R.string.notification_points_awarded_title))
                    .setContentText(
                        context.getString(
                            R.string.notification_points_awarded_text,
                            points
                        )
                    )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                it.onSuccess(builder.build())
            } catch (e: Exception) {
                val throwable = NotificationApiInvalidPointsAwardedNotificationException
                it.onError(throwable)
            }
        }

    /**
     * Both views receive the same title and message. The collapsed view is shown by default, and
     * the expanded view is shown when the user expands the notification.
     */
    override fun createPurpleAlertFavoriteNotificationSingle(
        title: String,
        message: String
    ): Single<Notification> =
        Single.create {
            try {
                // The text is recorded on the RemoteViews and applied when the system inflates the
                // layout. A layout that lacks titleTextView or bodyTextView therefore does not
                // throw here.
                val collapsedRemoteViews =
                    RemoteViews(context.packageName, R.layout.notification_purple_alert).apply {
                        setTextViewText(R.id.titleTextView, title)
                        setTextViewText(R.id.bodyTextView, message)
                    }
                // A separate RemoteViews instance is needed because each one records its own text
                // actions for its own layout.
                val expandedRemoteViews =
                    RemoteViews(
                        context.packageName,
                        R.layout.notification_purple_alert_expanded
                    ).apply {
                        setTextViewText(R.id.titleTextView, title)
                        setTextViewText(R.id.bodyTextView, message)
                    }
                flutterIntent.putExtra("route", "/")
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    flutterIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // No content title or text is set, so all visible text comes from the two custom
                // views.
                val builder = Notification.Builder(context, CHANNEL_ID_PURPLE_ALERTS)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setCustomContentView(collapsedRemoteViews)
                    .setCustomBigContentView(expandedRemoteViews)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                it.onSuccess(builder.build())
            } catch (e: Exception) {
                val throwable = NotificationApiInvalidPurpleAlertFavoriteNotificationException
                it.onError(throwable)
            }
        }

    override fun createSpamMessageNotificationSingle(
        contentTitle: String,
        contentText: String,
        originatingAddress: String,
        messageBody: String,
        handlePurpleAlert: Boolean
    ): Single<Notification> = Single.create {
        try {
            // Form encoding keeps '&', '=' and spaces in the values from breaking the query. For
            // example, "+1 555" becomes "%2B1+555" and "Hi there!" becomes "Hi+there%21".
            val encodedPhoneNumberValue =
                URLEncoder.encode(originatingAddress, "utf-8")
            val encodedMessageValue = URLEncoder.encode(messageBody, "utf-8")
            // Flutter route of the report page, carrying the sender and the message
            val url =
                "https://app.example/reportTextPage?phone=$encodedPhoneNumberValue&message=$encodedMessageValue"
            // Unlike the other methods, this route is a full URL with a query rather than a bare
            // path.
            flutterIntent.putExtra("route", url)
            // Request code 1 keeps this route apart from the other content intents' records.
            // Spam notifications share one id, so the one shown is the one built last.
            val reportPendingIntent = PendingIntent.getActivity(
                context,
                1,
                flutterIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // One icon object serves both action buttons.
            val icon = Icon.createWithResource(context, R.drawable.empty)
            val reportActionBuilder = Notification.Action.Builder(
                icon,
                context.getString(R.string.report_text_message_report_action_text),
                reportPendingIntent
            )
            // The explicit component means only SpamNotificationActionReceiver receives this
            // broadcast. The extras carry the sender, the message body and the purple-alert flag
            // for the receiver to act on.
            val whitelistIntent = Intent(context, SpamNotificationActionReceiver::class.java).apply {
                action = "com.norratra.GabrielRobocallBlocker.action.WHITELIST_PHONE_NUMBER"
                putExtra(
                    "com.norratra.GabrielRobocallBlocker.extra.PHONE_NUMBER_TO_WHITELIST",
                    originatingAddress
                )
                putExtra("com.norratra.GabrielRobocallBlocker.extra.MESSAGE_TO_WHITELIST", messageBody)
                putExtra(
                    "com.norratra.GabrielRobocallBlocker.extra.HANDLE_PURPLE_ALERT",
                    handlePurpleAlert
                )
            }
            // A broadcast PendingIntent is matched separately from activity PendingIntents, so
            // request code 0 here does not collide with the content intents. All whitelist intents
            // share one action, component and code, however, so FLAG_UPDATE_CURRENT gives that
            // single record the extras of the spam notification built last.
            val whitelistActionBuilder = Notification.Action.Builder(
                icon,
                context.getString(R.string.report_text_message_whitelist_action_text),
                PendingIntent.getBroadcast(
                    context,
                    0,
                    whitelistIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            // No content intent is set; the report and whitelist buttons, added in that order, are
            // this notification's only targets. BigTextStyle lets a long contentText show in full
            // when expanded, instead of one truncated line.
            val builder = Notification.Builder(context, CHANNEL_ID_SPAM_MESSAGES)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setStyle(Notification.BigTextStyle().bigText(contentText))
                .setSmallIcon(R.mipmap.ic_launcher)
                .addAction(reportActionBuilder.build())
                .addAction(whitelistActionBuilder.build())
                .setAutoCancel(true)
            it.onSuccess(builder.build())
        } catch (e: Exception) {
            val throwable = NotificationApiInvalidSpamMessageNotificationException
            it.onError(throwable)
        }
    }

    /**
     * Posts to the generic channel with the root route; this method differs from the declined
     * variant only in its strings and exception.
     */
    override fun createTeamInvitationAcceptedNotificationSingle(counterpartName: String): Single<Notification> =
        Single.create {
            try {
                flutterIntent.putExtra("route", "/")
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    flutterIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val builder = Notification.Builder(context, CHANNEL_ID_GENERIC)
                    .setContentTitle(context.getString(R.string.notification_team_invitation_accepted_title))
                    .setContentText(
                        context.getString(
                            R.string.notification_team_invitation_accepted_text,
                            counterpartName
                        )
                    )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                it.onSuccess(builder.build())
            } catch (e: Exception) {
                val throwable = NotificationApiInvalidTeamInvitationAcceptedNotificationException
                it.onError(throwable)
            }
        }

    /**
     * Posts to the generic channel with the root route, sharing the request-code-0 content record
     * with the other root-route methods.
     */
    override fun createTeamInvitationDeclinedNotificationSingle(counterpartName: String): Single<Notification> =
        Single.create {
            try {
                flutterIntent.putExtra("route", "/")
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    flutterIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val builder = Notification.Builder(context, CHANNEL_ID_GENERIC)
                    .setContentTitle(context.getString(R.string.notification_team_invitation_declined_title))
                    .setContentText(
                        context.getString(
                            R.string.notification_team_invitation_declined_text,
                            counterpartName
                        )
                    )
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                it.onSuccess(builder.build())
            } catch (e: Exception) {
                val throwable = NotificationApiInvalidTeamInvitationDeclinedNotificationException
                it.onError(throwable)
            }
        }

    /**
     * Opens the summary page through request code 2, so this route keeps a PendingIntent record of
     * its own.
     */
    override fun createWeeklyReportNotificationSingle(): Single<Notification> = Single.create {
        try {
            flutterIntent.putExtra("route", "/summaryPage")
            val pendingIntent = PendingIntent.getActivity(
                context,
                2,
                flutterIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The same string is used as the one-line text and as the expanded big text.
            val summary = context.getString(R.string.notification_weekly_report_text)
            val builder = Notification.Builder(context, CHANNEL_ID_GENERIC)
                .setContentTitle(context.getString(R.string.notification_weekly_report_title))
                .setContentText(summary)
                .setStyle(Notification.BigTextStyle().bigText(summary))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
            it.onSuccess(builder.build())
        } catch (e: Exception) {
            val throwable = NotificationApiInvalidWeeklyReportNotificationException
            it.onError(throwable)
        }
    }
}
