/*
 * Turns one submitted team name into a stream of Results: blank names fail locally, other names
 * call PlayFab with Loading, Success and Idle around the call, and failures are reported before
 * being mapped.
 */
package app.createteam.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createteam.exception.CreateTeamInvalidNameException
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.flowable.FlowableJust as v
import io.reactivex.Flowable as g_2

class CreateTeamFlatMapper(private val viewModel: CreateTeamViewModel) : f_2<String, g_2<Result<Unit>>> {

    /**
     * Whitespace-only input such as "  " counts as blank, so no request is made.
     */
    override fun apply(t: String): g_2<Result<Unit>> = if (t.isBlank()) {
        // Error then Idle, so the screen returns to its resting state after the error is shown.
        v<Result<Unit>>(Result.Error(CreateTeamInvalidNameException.instance))
            .concatWith(g_2.just(Result.Idle))
    } else {
        val loadingOnSubscribe = viewModel.playFabInteractor.createTeam(t)
            .andThen(
                v<Result<Unit>>(Result.Success(Unit))
                    .concatWith(g_2.just(Result.Idle))
            )
            .startWith(Result.Loading)
        // Only the error callback does work; the other slots get the empty consumer and actions
        loadingOnSubscribe
            .doOnError(
                CreateTeamErrorLogConsumer(viewModel),
            )
            .onErrorResumeNext(CreateTeamErrorMapper)
    }

}
