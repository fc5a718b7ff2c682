package app.worker.localization

import androidx.work.ListenableWorker
import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorker

class LocalizationSuccessConsumer(private val worker: LocalizationWorker) : f.b.a0.e_2<ListenableWorker.a> {

    /**
     * The result is ignored; only a fixed success event is reported.
     */
    override fun accept(result: ListenableWorker.a) {
        worker.playFabApi.reportEvent("event_localization_worker", "doOnSuccess")
    }
}
