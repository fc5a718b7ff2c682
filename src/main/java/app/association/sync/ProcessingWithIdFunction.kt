package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

/**
 * Pairs every emitted Result with the id fixed at construction.
 */
class ProcessingWithIdFunction(private val id: String) : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        val result = t as Result<*>
        return Processing(id, result)
    }
}
