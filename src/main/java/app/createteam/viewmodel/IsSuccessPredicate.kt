/*
 * Passes only Success results; every other Result kind is filtered out.
 */
package app.createteam.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Predicate as g_2

object IsSuccessPredicate : g_2<Result<Unit>> {

    override fun test(t: Result<Unit>): Boolean {
        return t is Result.Success
    }

}
