/*
 * Discards the result's contents, mapping every value to Unit for signal-only streams.
 */
package app.ui.editdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2

object ToUnitMapper : f_2<Result<Unit>, Unit> {

    override fun apply(value: Result<Unit>) = Unit
}
