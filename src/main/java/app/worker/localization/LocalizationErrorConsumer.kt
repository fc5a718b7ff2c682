/*
 * Reports an error from the localization worker's chain as an analytics event through the worker's
 * playFabApi. The message includes the error's string form.
 */
package app.worker.localization

import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorker
import io.reactivex.functions.Consumer

internal class LocalizationErrorConsumer(private val worker: LocalizationWorker) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        worker.playFabApi.reportEvent("error_localization_worker", "doOnError=$error")
    }
}
