/*
 * Passes only Result.Success values whose data is non-null; errors are dropped.
 */
package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.functions.Predicate

object NonNullDataFilter : Predicate<Result<*>> {
    override fun test(result: Result<*>): Boolean = result is Result.Success &&
        result.data != null
}
