/*
 * Reports an unassigned-area-codes worker error as an event, with the throwable's text in the
 * detail string, through the worker's playFabInteractor.
 */
package app.areacode

import com.norratra.GabrielRobocallBlocker.worker.unassignedareacodes.UnassignedAreaCodesWorker

import io.reactivex.functions.Consumer as e_2

class UnassignedAreaCodesErrorLogger(private val worker: UnassignedAreaCodesWorker) : e_2<Throwable> {
    override fun accept(t: Throwable) {
        worker.playFabInteractor.reportEvent("error_unassigned_area_codes_worker", "doOnError=$t")
    }
}
