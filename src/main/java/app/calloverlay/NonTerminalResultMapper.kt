package app.calloverlay

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s

/**
 * Maps a successful or failed [Result] to [Unit]; any other result maps to [m.a].
 */
object NonTerminalResultMapper : f_2<Result<*>, s<Unit>> {
    /**
     * Success and Error both yield s.just(Unit); only other Result kinds yield m.a.
     */
    override fun apply(t: Result<*>): s<Unit> = when (t) {
        is Result.Success,
        is Result.Error -> s.just(Unit)
        else -> s.never()
    }
}
