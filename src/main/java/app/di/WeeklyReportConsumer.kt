/*
 * Calls reportMessageScam on a lazily resolved WeeklyReportInteractor for every Notification
 * emitted. The notification's contents are never read.
 */
package app.di

import android.app.Notification
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import io.reactivex.functions.Consumer

class WeeklyReportConsumer(private val weeklyReportInteractor: Lazy<WeeklyReportInteractor>) : Consumer<Notification> {
    override fun accept(notification: Notification) {
        weeklyReportInteractor.value.reportMessageScam()
    }
}
