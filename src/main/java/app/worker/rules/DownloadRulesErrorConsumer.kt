package app.worker.rules

import com.norratra.GabrielRobocallBlocker.worker.downloadrulesengine.DownloadRulesEngineWorker

class DownloadRulesErrorConsumer(private val worker: DownloadRulesEngineWorker) : f.b.a0.e_2<Throwable> {

    /**
     * Only reports; the throwable's string form goes into the event text.
     */
    override fun accept(e: Throwable) {
        worker.playFabInteractor.value.reportEvent(
            "error_download_rules_engine_worker",
            "doOnError=$e"
        )
    }
}
