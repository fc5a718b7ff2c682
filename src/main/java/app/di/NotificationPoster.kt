package app.di

import android.app.Notification
import android.app.NotificationManager

/**
 * Handler posts and updates notifications.
 */
class NotificationPoster(

    private val notificationManager: NotificationManager
) : f.b.a0.e_2<Notification> {

    /**
     * Every notification is posted under id 7111, so each post replaces the one shown before it.
     */
    override fun accept(notification: Notification) {

        notificationManager.notify(
            7111,
            notification
        )
    }
}
