package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result

object CombinedResultMapper : f.b.a0.f_2<Any, Any> {
    /**
     * The whole array becomes one Success value; two results stay together, never split.
     */
    override fun f(t: Any): Any =
        f.b.b0.e.b.v<Result>(Result.Success(t as Array<Any?>))
}
