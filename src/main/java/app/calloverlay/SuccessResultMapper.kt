package app.calloverlay

import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.b0.e.f.m
import f.b.s

/**
 * Maps a successful [Result] to [Unit]; any other result maps to [m.a].
 */
object SuccessResultMapper : f_2<Result, Any> {
    /**
     * Only Result.Success yields s.j(Unit); Error and every other result yield m.a.
     */
    override fun f(t: Result): Any = when (t) {
        is Result.Success -> s.j(Unit)
        else -> m.a
    }
}
