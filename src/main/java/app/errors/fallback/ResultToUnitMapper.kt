package app.errors.fallback

import com.norratra.GabrielRobocallBlocker.service.model.Result

/**
 * Drops the result's content; every input becomes Unit.
 */
internal object ResultToUnitMapper : f.b.a0.f_2<Result<Unit>, Unit> {

    override fun f(result: Result<Unit>) = Unit
}
