/*
 * Passes only Success results, and each one starts the success branch's points loading.
 */
package app.errors.legacy

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Predicate

object IsSuccessPredicate : Predicate<Result<Unit>> {

    override fun test(result: Result<Unit>): Boolean = result is Result.Success
}
