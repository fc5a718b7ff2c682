package app.di

import android.app.NotificationManager

/**
 * Handler cancels the notification whenever an event arrives.
 */
class NotificationCanceller(

    private val notificationManager: NotificationManager
) : f.b.a0.e_2<Unit> {

    /**
     * Cancels id 7101 only, so notifications posted under 7111 stay on screen.
     */
    override fun accept(t: Unit) {

        notificationManager.cancel(
            7101
        )
    }
}
