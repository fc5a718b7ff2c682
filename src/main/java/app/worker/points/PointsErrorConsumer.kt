package app.worker.points

import com.norratra.GabrielRobocallBlocker.worker.points.PointsWorker

class PointsErrorConsumer(private val worker: PointsWorker) : f.b.a0.e_2<Throwable> {

    /**
     * Only reports; the throwable's string form becomes the event text.
     */
    override fun accept(e: Throwable) {
        worker.playFabInteractor.value.reportEvent(
            "event_points_worker",
            "doOnError=$e"
        )
    }
}
