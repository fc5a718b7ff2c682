/*
 * Reports a fixed success event for the RpaWorker when run as an Rx action, taking no input.
 */
package app.rpa

import com.norratra.GabrielRobocallBlocker.worker.rpa.RpaWorker

import io.reactivex.functions.Action as a

class RpaSuccessLogger(private val worker: RpaWorker) : a {
    override fun run() {
        worker.playFabInteractor.reportEvent("event_rpa_worker", "createWork.doOnSuccess")
    }
}
