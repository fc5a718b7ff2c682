package app.errors.fallback

import com.norratra.GabrielRobocallBlocker.service.model.Result

internal object IsSuccessPredicate : f.b.a0.g_2<Result<Unit>> {

    /**
     * Only Success passes; Loading and Error results are filtered out.
     */
    override fun test(result: Result<Unit>) = result is Result.Success
}
