/*
 * Re-wraps each Result of the invite chain in a new Processing that carries the id of the original
 * processing and drops its earlier result.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.functions.Function as f_2

class ProcessingResultMapper2(
        private val processing: Processing<*>
) : f_2<Any, Processing<*>> {
    override fun apply(result: Any): Processing<*> =
            Processing(processing.id, result as Result<*>)
}
