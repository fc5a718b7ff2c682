/*
 * Writes a downloaded localization response into the app's private file storage as the body of a
 * Completable. The Completable completes only after the file is written and closed.
 */
package app.worker.localization

import android.content.Context
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorker
import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorkerUnableToRefreshLocalizationFileException

internal class LocalizationFileSaver(
    private val worker: LocalizationWorker,
    private val response: String
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // MODE_PRIVATE overwrites any existing localizations.json instead of appending, so
            // each save leaves only the latest response.
            worker.appContext
                .openFileOutput("localizations.json", Context.MODE_PRIVATE)
                .use {
                    // toByteArray() encodes as UTF-8, and use closes the stream even if write
                    // throws.
                    it.write(response.toByteArray())
                }
            emitter.onComplete()
        } catch (exception: Exception) {
            // Any failure while opening or writing is signalled as this single exception object,
            // so the original cause and message are dropped.
            emitter.onError(LocalizationWorkerUnableToRefreshLocalizationFileException)
        }
    }
}
