/*
 * Pairs a Result with the code it belongs to as a two-element array, the shape ResultAccumulator
 * reads.
 */
package app.mapping.model

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

class ResultCodeMapper(private val code: String) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        t as Result<*>

        return arrayOf<Any>(code, t)
    }
}
