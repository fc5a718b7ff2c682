/*
 * Serves as an RxJava consumer that reports a protected favorite to the weekly report for every
 * event it receives.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import io.reactivex.functions.Consumer
import kotlin.Lazy
import kotlin.Unit

/**
 * Reports a protected favorite to the weekly report.
 */
class FavoriteProtectedReporter(
    private val weeklyReportInteractor: Lazy<WeeklyReportInteractor>
) : Consumer<Unit> {

    override fun accept(unit: Unit?) {
        // The Lazy wrapper defers obtaining the interactor until the first event arrives.
        weeklyReportInteractor.value.reportFavoriteProtected()
    }
}
