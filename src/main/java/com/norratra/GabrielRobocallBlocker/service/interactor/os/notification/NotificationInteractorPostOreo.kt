/*
 * Posts notifications on Android 8.0 and later, where NotificationChannel and the channel-taking
 * Notification.Builder exist. Construction registers the one high-importance channel that every
 * notification here is posted to, so the instance must exist before any method is subscribed. Each
 * method builds a back-stack PendingIntent, builds the notification, posts it with id 1345 and
 * then completes, or it reports the first exception through onError and stops. Because all three
 * methods share that id, a new notification replaces whichever one from this class is showing.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.os.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import core.app.common.res.LayoutIds
import core.app.common.res.NotificationDrawables
import core.app.common.res.NotificationLayouts
import core.app.common.util.VersionUtils

import com.norratra.GabrielRobocallBlocker.ui.zallefen.ZalleFenActivity
import com.norratra.GabrielRobocallBlocker.ui.setup.SetupActivity

import io.reactivex.Completable

class NotificationInteractorPostOreo (val application: Application, val swarmIntentClass: Class<*>) : NotificationInteractor {

    /**
     * Shared by the init block and all three builders; a notification posted to a channel id that
     * was never registered is not shown by the system.
     */
    private val DEMO_NOTIFICATION_CHANNEL_ID = "notification_channel_id_demo"

    /**
     * Runs once per instance; creating a channel whose id already exists does not add a second
     * one, so several instances still leave a single channel.
     */
    init {
        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val demoNotificationChannel = NotificationChannel(
            DEMO_NOTIFICATION_CHANNEL_ID,
            "Demo notification channel",
            NotificationManager.IMPORTANCE_HIGH
        )
        demoNotificationChannel.description = "Demo notification channel description"
        notificationManager.createNotificationChannel(
            demoNotificationChannel)
    }

    override fun notifyOfCommontNotification(title: String, message: String): Completable {
        return Completable.create { emitter ->
            try {
                // run yields the TaskStackBuilder's PendingIntent, so a tap opens ZalleFenActivity
                // with its manifest parents behind it. Request code 0 with FLAG_UPDATE_CURRENT
                // reuses a matching PendingIntent and refreshes its extras.
                val resultPendingIntent: PendingIntent? = run {
                    val resultIntent = Intent(application, ZalleFenActivity::class.java)
                    // The action takes part in PendingIntent matching, so intents with this action
                    // and target resolve to one PendingIntent.
                    resultIntent.action = "ACTION_DEMO"
                    // Create the TaskStackBuilder
                    TaskStackBuilder.create(application).run {
                        // Add the intent, which inflates the back stack
                        addNextIntentWithParentStack(resultIntent)
                        // Get the PendingIntent containing the entire back stack
                        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }
                }
                // setAutoCancel dismisses the notification once tapped; posting without a small
                // icon is rejected by the system.
                val notification = Notification.Builder(application, DEMO_NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(NotificationDrawables.ic_launcher)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .build()
                val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(1345, notification)
            } catch (ex: Exception) {
                // Any failure from intent, builder or manager ends the Completable here;
                // return@create keeps onComplete from being called as well.
                emitter.onError(ex)
                return@create
            }
            try {
                // Kept in its own try so that an exception thrown out of onComplete goes to
                // onError instead of escaping create.
                emitter.onComplete()
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    /**
     * Same flow as notifyOfCommontNotification but with a fixed title and text, so calling it
     * replaces a common notification that is showing.
     */
    override fun notifyOfSomething(): Completable {
        return Completable.create { emitter ->
            try {
                val resultPendingIntent: PendingIntent? = run {
                    val resultIntent = Intent(application, ZalleFenActivity::class.java)
                    resultIntent.action = "ACTION_DEMO"
                    // Create the TaskStackBuilder
                    TaskStackBuilder.create(application).run {
                        // Add the intent, which inflates the back stack
                        addNextIntentWithParentStack(resultIntent)
                        // Get the PendingIntent containing the entire back stack
                        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }
                }
                val notification = Notification.Builder(application, DEMO_NOTIFICATION_CHANNEL_ID)
                    .setContentTitle("Demo notification title")
                    .setContentText("Demo notification text")
                    .setSmallIcon(NotificationDrawables.ic_launcher)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .build()
                val notificationManager =
                    application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(1345, notification)
            } catch (ex: Exception) {
                emitter.onError(ex)
                return@create
            }
            try {
                emitter.onComplete()
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }

    /**
     * Builds an invitation with custom accept and reject buttons; accept and a tap on the body
     * open one activity that carries the swarm id and type, while reject sends a broadcast to
     * NotificationButtonReceiver.
     */
    override fun notifyOfSwarmGameInvitation(title: String, message: String, swarmId: String, swarmType: String): Completable {
        return Completable.create { emitter ->
            try {
                // When needsSetup() returns true the invitation opens SetupActivity instead of
                // swarmIntentClass; both intents get the same action and the SwarmId and SwarmType
                // extras.
                val resultIntent = if (VersionUtils.needsSetup()) {
                    Intent(application, SetupActivity::class.java).also { intent ->
                        intent.action = Intent.ACTION_VIEW
                        intent.putExtra("SwarmId", swarmId)
                        intent.putExtra("SwarmType", swarmType)
                    }
                } else {
                    Intent(application, swarmIntentClass).also { intent ->
                        intent.action = Intent.ACTION_VIEW
                        intent.putExtra("SwarmId", swarmId)
                        intent.putExtra("SwarmType", swarmType)
                    }
                }

                // With request code 0 and FLAG_UPDATE_CURRENT, a later invitation to the same
                // activity overwrites the extras of the existing PendingIntent, so the newest
                // swarm id and type win.
                val resultPendingIntentForButtons: PendingIntent? = run {
                    // Create the TaskStackBuilder
                    TaskStackBuilder.create(application).run {
                        // Add the intent, which inflates the back stack
                        addNextIntentWithParentStack(resultIntent)
                        // Get the PendingIntent containing the entire back stack
                        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }
                }

                // This intent carries no extras; only its component identifies it.
                val swarmNotificationIntent = Intent(application, NotificationButtonReceiver::class.java)
                val pendingSwarmNotificationIntent = PendingIntent.getBroadcast(application, 0, swarmNotificationIntent, PendingIntent.FLAG_IMMUTABLE)

                // The title and message go into the custom layout rather than setContentTitle, so
                // the user sees them only through these views.
                val contentView = RemoteViews(
                    application.packageName,
                    NotificationLayouts.notification_swarm_invitation
                ).apply {
                    setTextViewText(LayoutIds.notificationTitle, title)
                    setTextViewText(LayoutIds.notificationBody, message)
                    setOnClickPendingIntent(LayoutIds.btnReject, pendingSwarmNotificationIntent)
                    setOnClickPendingIntent(LayoutIds.btnAccept, resultPendingIntentForButtons)
                }

                // The same views serve as both the collapsed and the expanded layout, and a tap
                // outside the buttons fires the accept PendingIntent.
                val notification = Notification.Builder(application, DEMO_NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(NotificationDrawables.ic_launcher)
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(contentView)
                    .setContentIntent(resultPendingIntentForButtons)
                    .setAutoCancel(true)
                    .build()

                val notificationManager =
                    application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(1345, notification)
            } catch (ex: Exception) {
                emitter.onError(ex)
                return@create
            }
            try {
                emitter.onComplete()
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }
    }
}
