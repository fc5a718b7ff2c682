/*
 * Runs as the final step of the rules-engine download worker's chain. It logs whether more
 * downloads remain, together with the work id, and cancels the worker's own request when none
 * remain.
 */
package app.worker.rules

import androidx.work.WorkManager
import com.norratra.GabrielRobocallBlocker.worker.downloadrulesengine.DownloadRulesEngineWorker
import io.reactivex.functions.Action

internal class DownloadRulesFinallyAction(private val worker: DownloadRulesEngineWorker) : Action {

    override fun run() {
        // A missing key or a non-Boolean value falls back to false, which leads to cancellation.
        // For example, an integer 1 stored under this key yields false.
        val areThereMoreToDownload =
            worker.inputData.keyValueMap["key_unique_work"] as? Boolean ?: false

        worker.playFabInteractor.value.reportEvent(
            "event_download_rules_engine_worker",
            "doFinally=$areThereMoreToDownload id=${worker.id}"
        )

        if (!areThereMoreToDownload) {
            // Cancel this work request by its id on the background executor
            val workManager = WorkManager.getInstance(worker.applicationContext)
            val id = worker.id
            // Cancelling by id affects only this one request, not other work.
            workManager.cancelWorkById(id)
        }
    }
}
