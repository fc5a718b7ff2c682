/*
 * Sends an analytics event when the DNC registration worker's create step completes. The message
 * is fixed and carries no result data.
 */
package app.worker.dnc

import com.norratra.GabrielRobocallBlocker.worker.dnc.DncRegistrationWorker
import io.reactivex.functions.Action

internal class DncCreateSuccessAction(private val worker: DncRegistrationWorker) : Action {

    override fun run() {
        worker.playFabInteractor.value.reportEvent(
            "event_dnc_registration_worker",
            "createWork.doOnSuccess"
        )
    }
}
