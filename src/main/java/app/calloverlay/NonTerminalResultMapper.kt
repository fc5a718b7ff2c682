package app.calloverlay

import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.b0.e.f.m
import f.b.s

/**
 * Maps a successful or failed [Result] to [Unit]; any other result maps to [m.a].
 */
object NonTerminalResultMapper : f_2<Result, Any> {
    /**
     * Success and Error both yield s.j(Unit); only other Result kinds yield m.a.
     */
    override fun f(t: Result): Any = when (t) {
        is Result.Success,
        is Result.Error -> s.j(Unit)
        else -> m.a
    }
}
