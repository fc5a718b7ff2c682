/*
 * Wraps each emitted Result in a Processing tagged with the id given at construction; for example,
 * Result.Loading becomes Processing(id, Result.Loading).
 */
package app.association.sync

import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

class ProcessingWithIdFunction(private val id: String) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val result = t as Result<*>
        return Processing(id, result)
    }
}
