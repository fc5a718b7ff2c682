/*
 * Lets only Success results through and drops any other Result. Non-Result values throw on the
 * cast.
 */
package app.mapping

import io.reactivex.functions.Predicate
import com.norratra.GabrielRobocallBlocker.service.model.Result

object IsDownvoteSuccessPredicate :
    Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t as Result<*> is Result.Success
    }
}
