package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

/**
 * An error of the retried invitation becomes an error result, the last value of the stream.
 */
object LoadingResultMapper : Function<Throwable, Result<Nothing>> {
    override fun apply(t: Throwable): Result<Nothing> = Result.Error(t)
}
