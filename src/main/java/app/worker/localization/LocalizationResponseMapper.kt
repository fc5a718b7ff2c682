package app.worker.localization

import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorker
import io.reactivex.functions.Function

class LocalizationResponseMapper(private val worker: LocalizationWorker) : Function<String, f.b.b0.e.a.b_2> {

    /**
     * The response is saved verbatim; nothing here parses or validates it.
     */
    override fun apply(response: String): f.b.b0.e.a.b_2 {
        return f.b.b0.e.a.b_2(LocalizationFileSaver(worker, response))
    }
}
