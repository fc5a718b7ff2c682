package app.rpa

import com.norratra.GabrielRobocallBlocker.worker.rpa.RpaWorker

import f.b.a0.a

/**
 * Reports one fixed event per run; the worker only supplies the interactor.
 */
class RpaSuccessLogger(private val worker: RpaWorker) : a {
    override fun run() {
        worker.playFabInteractor.reportEvent("event_rpa_worker", "createWork.doOnSuccess")
    }
}
