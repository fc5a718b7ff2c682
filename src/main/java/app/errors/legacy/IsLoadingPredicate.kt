/*
 * Passes only Loading results, which feed the confirmation view model's loading branch.
 */
package app.errors.legacy

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Predicate

object IsLoadingPredicate : Predicate<Result<Unit>> {

    override fun test(result: Result<Unit>): Boolean = result is Result.Loading
}
