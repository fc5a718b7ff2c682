package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

object ProcessingErrorDispatchFunction : f.b.a0.f_2<Any, f.b.s<*>> {
    override fun f(t: Any): f.b.s<*> {
        val processing = t as Processing<*>
        // Only Result.Error yields its throwable; Success, Loading or any other result yields
        // f.b.b0.e.f.m.a instead.
        return if (processing.result is Result.Error) {
            f.b.s.j((processing.result as Result.Error).throwable)
        } else {
            f.b.b0.e.f.m.a
        }
    }
}
