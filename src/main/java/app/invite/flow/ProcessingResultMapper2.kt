package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

import f.b.a0.f_2

/**
 * Wraps a Result under the id of the processing it was built with.
 */
class ProcessingResultMapper2(
        private val processing: Processing<*>
) : f_2<Any, Any> {
    /**
     * A value that is not a Result throws ClassCastException.
     */
    override fun f(result: Any) =
            Processing(processing.id, result as Result)
}
