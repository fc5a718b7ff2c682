/*
 * Drops the content of a result and emits Unit in its place.
 */
package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2

object ToUnitMapper : f_2<Result<Unit>, Unit> { override fun apply(value: Result<Unit>) = Unit }
