/*
 * Drops the result's content, so observers get only a Unit signal.
 */
package app.zallefen.createdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

object ResultToUnitMapper : Function<Result<*>, Unit> {
    override fun apply(it: Result<*>) = Unit
}
