package app.worker.localization

import com.norratra.GabrielRobocallBlocker.worker.localization.LocalizationWorker

class LocalizationResponseMapper(private val worker: LocalizationWorker) : f.b.a0.f_2<String, f.b.b0.e.a.b_2> {

    /**
     * The response is saved verbatim; nothing here parses or validates it.
     */
    override fun f(response: String): f.b.b0.e.a.b_2 {
        return f.b.b0.e.a.b_2(LocalizationFileSaver(worker, response))
    }
}
