/*
 * Maps each downloaded localization string to a Completable that saves that string to a file.
 */
package app.worker.localization

import io.reactivex.Completable
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorker

internal class LocalizationResponseMapper(private val worker: LocalizationWorker) : Function<String, Completable> {

    override fun apply(response: String): Completable {
        // Completable.create runs the write only on subscription, and every new subscription
        // writes the file again.
        return Completable.create(LocalizationFileSaver(worker, response))
    }
}
