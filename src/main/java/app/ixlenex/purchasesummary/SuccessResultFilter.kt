/*
 * Lets through only Result.Success values, whatever their payload; other subtypes such as
 * Result.Loading are dropped.
 */
package app.ixlenex.purchasesummary

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Predicate as g_2

object SuccessResultFilter : g_2<Result<*>> {

    override fun test(result: Result<*>): Boolean {
        return result is Result.Success
    }

}
