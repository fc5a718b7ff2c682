/*
 * Extensions on WeeklyReportInteractor supply Singles for the bounds of the report window, read
 * from the system clock with the default Calendar. The end is the current moment, and the start is
 * midnight on the first day of the current week. Both Singles compute their date anew for each
 * subscription and replace any thrown exception with WeeklyReportInteractorInvalidDateException.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.extension

import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.exception.WeeklyReportInteractorInvalidDateException
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCreate
import java.util.Calendar
import java.util.Date

fun WeeklyReportInteractor.weekEndDateSingle(): Single<Date> {
    val util = SingleCreate<Date> { emitter ->
        try {
            val weekEndDate: Calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }
            emitter.onSuccess(weekEndDate.time)
        } catch (e: Exception) {
            // The caught cause is discarded, so subscribers only ever see the shared exception
            // object.
            emitter.onError(
                WeeklyReportInteractorInvalidDateException
            )
        }
    }

    return util
}

fun WeeklyReportInteractor.weekStartDateSingle(): Single<Date> {
    val util = SingleCreate<Date> { emitter ->
        try {
            val weekStartDate: Calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                // On the first day of the week go back a full week, otherwise go back to this week's first day
                if (get(Calendar.DAY_OF_WEEK) == firstDayOfWeek) {
                    // Example: with Sunday as the first day, running on a Sunday yields the
                    // previous Sunday at midnight. This gives a seven-day window instead of one
                    // that started only hours ago.
                    add(Calendar.WEEK_OF_YEAR, -1)
                } else {
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                }
                set(Calendar.HOUR_OF_DAY, 0)
                clear(Calendar.MINUTE)
                clear(Calendar.SECOND)
                clear(Calendar.MILLISECOND)
            }
            emitter.onSuccess(weekStartDate.time)
        } catch (e: Exception) {
            emitter.onError(
                WeeklyReportInteractorInvalidDateException
            )
        }
    }

    return util
}
