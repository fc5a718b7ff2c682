/*
 * Passes only Error results, and the error branch relies on it before casting with
 * ToErrorFunction.
 */
package app.errors.legacy

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Predicate

object IsErrorPredicate : Predicate<Result<Unit>> {

    override fun test(result: Result<Unit>): Boolean = result is Result.Error
}
