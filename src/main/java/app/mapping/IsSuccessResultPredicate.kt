package app.mapping

import com.norratra.GabrielRobocallBlocker.service.model.Result

object IsSuccessResultPredicate :
    f.b.a0.g_2<Any> {
    override fun test(t: Any): Boolean {
        // True only for Success. Loading, Idle and Error return false, and non-Result input
        // throws.
        return t as Result<*> is Result.Success
    }
}
