/*
 * Posts each notification that arrives on the stream under one fixed id, so a new one replaces the
 * one shown before rather than stacking.
 */
package app.di

import android.app.Notification
import android.app.NotificationManager
import io.reactivex.functions.Consumer

/**
 * Handler posts and updates notifications.
 */
class NotificationPoster(

    private val notificationManager: NotificationManager
) : Consumer<Notification> {

    override fun accept(notification: Notification) {

        notificationManager.notify(
            7111,
            notification
        )
    }
}
