package app.areacode

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.worker.unassignedareacodes.UnassignedAreaCodesWorker

import f.b.a0.e_2

/**
 * Reports the same event whatever result arrives; the result itself isn't logged.
 */
class UnassignedAreaCodesSuccessLogger(private val worker: UnassignedAreaCodesWorker) : e_2<ListenableWorker.a> {
    override fun accept(t: ListenableWorker.a) {
        worker.playFabInteractor.reportEvent("event_unassigned_area_codes_worker", "doOnSuccess")
    }
}
