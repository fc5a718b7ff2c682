/*
 * Reports a fixed success event for the unassigned-area-codes worker through its
 * playFabInteractor; the received work result is ignored, so every value logs the same text.
 */
package app.areacode

import androidx.work.ListenableWorker

import com.norratra.GabrielRobocallBlocker.worker.unassignedareacodes.UnassignedAreaCodesWorker

import io.reactivex.functions.Consumer as e_2

class UnassignedAreaCodesSuccessLogger(private val worker: UnassignedAreaCodesWorker) : e_2<ListenableWorker.Result> {
    override fun accept(t: ListenableWorker.Result) {
        worker.playFabInteractor.reportEvent("event_unassigned_area_codes_worker", "doOnSuccess")
    }
}
