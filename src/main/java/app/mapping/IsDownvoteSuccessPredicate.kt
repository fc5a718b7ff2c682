package app.mapping

import com.norratra.GabrielRobocallBlocker.service.model.Result

object IsDownvoteSuccessPredicate :
    f.b.a0.g_2<Any> {
    override fun test(t: Any): Boolean {
        // Same test as IsSuccessResultPredicate: true only for Success, and non-Result input
        // throws.
        return t as Result<*> is Result.Success
    }
}
