/*
 * Rewraps a string-array result under the id of the original processing, so the result stays tied
 * to the id that started it.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

class ProcessingResultMapper(
    private val processing: Processing<String>
) : Function<Result<Array<String>>, Processing<Array<String>>> {

    override fun apply(t: Result<Array<String>>): Processing<Array<String>> {
        return Processing(processing.id, t)
    }
}
