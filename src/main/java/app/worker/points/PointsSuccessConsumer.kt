/*
 * On success, logs the points count as an analytics event and then passes the same count to the
 * weekly report interactor.
 */
package app.worker.points

import io.reactivex.functions.Consumer
import com.norratra.GabrielRobocallBlocker.worker.points.PointsWorker

internal class PointsSuccessConsumer(private val worker: PointsWorker) : Consumer<Int> {

    override fun accept(pointsToAdd: Int) {
        worker.playFabInteractor.value.reportEvent(
            "event_points_worker",
            "doOnSuccess=$pointsToAdd"
        )

        // Runs only after the event call returns, so an exception thrown by reportEvent would keep
        // these points out of the weekly report.
        worker.weeklyReportInteractor.value.reportPointsEarned(pointsToAdd)
    }
}
