package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

/**
 * Keeps the captured processing's id but replaces its result with the newly emitted Result.
 */
class RebindProcessingFunction(private val processing: Processing<*>) : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        val newResult = t as Result<*>
        return Processing(processing.id, newResult)
    }
}
