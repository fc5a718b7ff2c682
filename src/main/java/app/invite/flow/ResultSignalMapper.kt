package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * A failed PlayFab id lookup becomes an error result followed by Idle, so the stream goes on.
 */
object ResultSignalMapper : Function<Throwable, Flowable<Result<String>>> {
    override fun apply(t: Throwable): Flowable<Result<String>> =
        Flowable.just<Result<String>>(Result.Error(t)).concatWith(Flowable.just(Result.Idle))
}
