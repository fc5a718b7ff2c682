/*
 * Reports an error from the points worker's chain as an analytics event. The message includes the
 * throwable's string form.
 */
package app.worker.points

import com.norratra.GabrielRobocallBlocker.worker.points.PointsWorker
import io.reactivex.functions.Consumer

internal class PointsErrorConsumer(private val worker: PointsWorker) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        worker.playFabInteractor.value.reportEvent(
            "event_points_worker",
            "doOnError=$e"
        )
    }
}
