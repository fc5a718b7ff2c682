package app.calloverlay

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s

/**
 * Maps a successful [Result] to [Unit]; any other result maps to [m.a].
 */
object SuccessResultMapper : f_2<Result<*>, s<Unit>> {
    /**
     * Only Result.Success yields s.just(Unit); Error and every other result yield m.a.
     */
    override fun apply(t: Result<*>): s<Unit> = when (t) {
        is Result.Success -> s.just(Unit)
        else -> s.never()
    }
}
