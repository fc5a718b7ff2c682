/*
 * Reports an RpaWorker error event through the worker's playFabInteractor, embedding the
 * throwable's string form in the detail.
 */
package app.rpa

import com.norratra.GabrielRobocallBlocker.worker.rpa.RpaWorker

import io.reactivex.functions.Consumer as e_2

class RpaErrorLogger(private val worker: RpaWorker) : e_2<Throwable> {
    override fun accept(t: Throwable) {
        worker.playFabInteractor.reportEvent("event_rpa_worker", "createWork.doOnError=$t")
    }
}
