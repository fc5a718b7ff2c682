/*
 * Keeps only Success results, so the success stream fires once per finished update.
 */
package app.zallefen.createdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Predicate

object IsSuccessPredicate : Predicate<Result<*>> {
    override fun test(it: Result<*>) = it is Result.Success<*>
}
