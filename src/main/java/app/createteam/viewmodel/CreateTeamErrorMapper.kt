package app.createteam.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function
import io.reactivex.Flowable

/**
 * A failed team creation, already logged by CreateTeamErrorLogConsumer, becomes an Error followed
 * by Idle, the same pair a blank name yields.
 */
object CreateTeamErrorMapper : Function<Throwable, Flowable<Result<Unit>>> {

    override fun apply(throwable: Throwable): Flowable<Result<Unit>> =
        Flowable.just<Result<Unit>>(Result.Error(throwable))
            .concatWith(Flowable.just(Result.Idle))
}
