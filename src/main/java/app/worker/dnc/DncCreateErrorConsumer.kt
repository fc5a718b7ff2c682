/*
 * Reports a failure in the DNC registration worker's create step as an analytics event. The
 * message includes the throwable's string form.
 */
package app.worker.dnc

import com.norratra.GabrielRobocallBlocker.worker.dnc.DncRegistrationWorker
import io.reactivex.functions.Consumer

internal class DncCreateErrorConsumer(private val worker: DncRegistrationWorker) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        worker.playFabInteractor.value.reportEvent(
            "event_dnc_registration_worker",
            "createWork.doOnError=$e"
        )
    }
}
