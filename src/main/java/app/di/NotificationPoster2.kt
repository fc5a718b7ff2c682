/*
 * RxJava consumer that posts each received notification through the NotificationManager.
 */
package app.di

import android.app.Notification
import android.app.NotificationManager
import io.reactivex.functions.Consumer

class NotificationPoster2(
  private val notificationManager: NotificationManager
) : Consumer<Notification> {
  override fun accept(t: Notification) {
    // All posts share one fixed id, so each replaces the one shown before.
    notificationManager.notify(7101, t)
  }
}
