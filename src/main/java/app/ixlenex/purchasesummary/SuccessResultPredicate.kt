/*
 * Applies the same test as SuccessResultFilter: true only for a Result.Success, with any payload.
 */
package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Predicate as g_2

object SuccessResultPredicate : g_2<Result<*>> {

    override fun test(first: Result<*>): Boolean {
        return first is Result.Success
    }

}
