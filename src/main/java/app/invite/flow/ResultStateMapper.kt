package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * The associated PlayFab id becomes a success, followed by Idle so the contact leaves the pending
 * states once its lookup is done.
 */
object ResultStateMapper : Function<String, Flowable<Result<String>>> {
    override fun apply(t: String): Flowable<Result<String>> =
        Flowable.just<Result<String>>(Result.Success(t)).concatWith(Flowable.just(Result.Idle))
}
