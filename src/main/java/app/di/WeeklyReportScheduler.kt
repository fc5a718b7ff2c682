/*
 * RxJava function that ignores its Unit input and returns a CompletableCreate around a
 * ScheduleWeeklyReportAction built from the application.
 */
package app.di

import app.di.reports.ScheduleWeeklyReportAction
import com.norratra.GabrielRobocallBlocker.MainApplication
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.completable.CompletableCreate as b_2

class WeeklyReportScheduler(private val application: MainApplication) : f_2<Unit, b_2> {

    /**
     * Nothing is scheduled here; CompletableCreate runs the action only when the returned
     * Completable is subscribed, and again on each subscription.
     */
    override fun apply(unit: Unit): b_2 =
        b_2(ScheduleWeeklyReportAction(application))
}
