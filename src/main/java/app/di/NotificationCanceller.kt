package app.di

import android.app.NotificationManager
import io.reactivex.functions.Consumer

/**
 * Handler cancels the notification whenever an event arrives.
 */
class NotificationCanceller(

    private val notificationManager: NotificationManager
) : Consumer<Unit> {

    /**
     * Cancels id 7101 only, so notifications posted under 7111 stay on screen.
     */
    override fun accept(t: Unit) {

        notificationManager.cancel(
            7101
        )
    }
}
