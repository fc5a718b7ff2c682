/*
 * Rewraps a new Result under the id of the given Processing: ("5", Loading) with a Success gives
 * ("5", Success).
 */
package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

class ProcessingResultMapper(private val processing: Processing<Any>) :
    Function<Result<Any>, Processing<Any>> {

    override fun apply(result: Result<Any>): Processing<Any> = Processing(processing.id, result)
}
