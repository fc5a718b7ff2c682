/*
 * Keeps a processing's id while replacing its result: each new Result becomes
 * Processing(processing.id, result), and the stored processing itself is left as it is.
 */
package app.association.sync

import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

class RebindProcessingFunction(private val processing: Processing<*>) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val newResult = t as Result<*>
        return Processing(processing.id, newResult)
    }
}
