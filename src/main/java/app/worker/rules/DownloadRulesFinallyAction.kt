package app.worker.rules

import b.y.c0.l_2
import com.norratra.GabrielRobocallBlocker.worker.downloadrulesengine.DownloadRulesEngineWorker

class DownloadRulesFinallyAction(private val worker: DownloadRulesEngineWorker) : f.b.a0.a {

    override fun run() {
        // A missing or non-Boolean value counts as false, so the request is then cancelled.
        val areThereMoreToDownload =
            worker.e.b.a["key_unique_work"] as? Boolean ?: false

        // The event is sent before any cancellation is queued.
        worker.playFabInteractor.value.reportEvent(
            "event_download_rules_engine_worker",
            "doFinally=$areThereMoreToDownload id=${worker.e.a}"
        )

        if (!areThereMoreToDownload) {
            // Cancel this work request by its id on the background executor
            val workManager = l_2.d(worker.d)
            val id = worker.e.a
            (workManager.d as b.y.c0.t.t.b_2).a.execute(b.y.c0.t.a(workManager, id))
        }
    }
}
