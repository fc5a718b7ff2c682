/*
 * Maps every input Result to Unit, and the view model applies it after IsSuccessPredicate.
 */
package app.errors.fallback

import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal object ResultToUnitMapper : Function<Result<Unit>, Unit> {

    override fun apply(result: Result<Unit>) = Unit
}
