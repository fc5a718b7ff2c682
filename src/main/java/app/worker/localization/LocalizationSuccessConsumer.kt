/*
 * Logs a fixed analytics event whenever the localization worker's chain emits a result. The result
 * value is not inspected, so every result kind sends the same message.
 */
package app.worker.localization

import androidx.work.ListenableWorker
import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorker
import io.reactivex.functions.Consumer

internal class LocalizationSuccessConsumer(private val worker: LocalizationWorker) : Consumer<ListenableWorker.Result> {

    override fun accept(result: ListenableWorker.Result) {
        worker.playFabApi.reportEvent("event_localization_worker", "doOnSuccess")
    }
}
