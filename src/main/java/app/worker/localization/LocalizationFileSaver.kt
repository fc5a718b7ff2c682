package app.worker.localization

import android.content.Context
import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorker
import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorkerUnableToRefreshLocalizationFileException

class LocalizationFileSaver(
    private val worker: LocalizationWorker,
    private val response: String
) : f.b.e_2 {
    override fun a(emitter: f.b.c_2) {
        // Any failure is replaced by one fixed exception, so the original cause is dropped.
        try {
            // MODE_PRIVATE overwrites an existing file; use closes the stream even when writing
            // fails.
            worker.appContext
                .openFileOutput("localizations.json", Context.MODE_PRIVATE)
                .use {
                    it.write(response.toByteArray())
                }
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (exception: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(LocalizationWorkerUnableToRefreshLocalizationFileException)
        }
    }
}
