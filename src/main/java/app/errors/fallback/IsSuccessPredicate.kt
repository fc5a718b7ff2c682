/*
 * Passes only Result.Success values, so any other Result subtype is filtered out.
 */
package app.errors.fallback

import io.reactivex.functions.Predicate
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal object IsSuccessPredicate : Predicate<Result<Unit>> {

    override fun test(result: Result<Unit>) = result is Result.Success
}
