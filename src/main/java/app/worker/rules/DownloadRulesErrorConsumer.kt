/*
 * Reports an error from the rules-engine download worker's chain as an analytics event through the
 * worker's playFabInteractor. The message includes the throwable's string form.
 */
package app.worker.rules

import com.norratra.GabrielRobocallBlocker.worker.downloadrulesengine.DownloadRulesEngineWorker
import io.reactivex.functions.Consumer

internal class DownloadRulesErrorConsumer(private val worker: DownloadRulesEngineWorker) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        worker.playFabInteractor.value.reportEvent(
            "error_download_rules_engine_worker",
            "doOnError=$e"
        )
    }
}
