package app.worker.points

import com.norratra.GabrielRobocallBlocker.worker.points.PointsWorker

class PointsSuccessConsumer(private val worker: PointsWorker) : f.b.a0.e_2<Int> {

    /**
     * Reports first, then records the same count; zero or negative counts pass through.
     */
    override fun accept(pointsToAdd: Int) {
        worker.playFabInteractor.value.reportEvent(
            "event_points_worker",
            "doOnSuccess=$pointsToAdd"
        )

        worker.weeklyReportInteractor.value.reportPointsEarned(pointsToAdd)
    }
}
