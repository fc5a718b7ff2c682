package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import io.reactivex.functions.Consumer

/**
 * Reports a blocked call to the weekly report.
 */
class CallBlockedReporter(
    private val weeklyReportInteractor: Lazy<WeeklyReportInteractor>
) : Consumer<Unit> {

    /**
     * The interactor is resolved only on the first blocked call; the Unit argument is ignored.
     */
    override fun accept(unit: Unit?) {
        weeklyReportInteractor.value.reportCallBlocked()
    }
}
