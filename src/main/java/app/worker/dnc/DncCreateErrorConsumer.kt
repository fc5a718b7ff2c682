package app.worker.dnc

import com.norratra.GabrielRobocallBlocker.worker.dnc.DncRegistrationWorker

class DncCreateErrorConsumer(private val worker: DncRegistrationWorker) : f.b.a0.e_2<Throwable> {

    /**
     * Only logs: the throwable's string form goes into the event text.
     */
    override fun accept(e: Throwable) {
        worker.playFabInteractor.value.reportEvent(
            "event_dnc_registration_worker",
            "createWork.doOnError=$e"
        )
    }
}
