package app.createteam.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createteam.exception.CreateTeamInvalidNameException
import io.reactivex.functions.Function as f_2
import f.b.b0.b.a
import io.reactivex.internal.operators.flowable.FlowableJust as v
import io.reactivex.Flowable as g_2

class CreateTeamFlatMapper(private val viewModel: CreateTeamViewModel) : f_2<String, Any> {

    /**
     * A blank name, whether empty or whitespace-only, never reaches createTeam and yields an Error
     * carrying CreateTeamInvalidNameException.
     */
    override fun apply(t: String): Any = if (t.isBlank()) {
        v<Result<Unit>>(Result.Error(CreateTeamInvalidNameException))
            .concatWith(g_2.just(Result.Idle))
    } else {
        // A non-blank name is passed to createTeam unchanged, so surrounding whitespace is not
        // trimmed.
        val loadingOnSubscribe = viewModel.playFabInteractor.createTeam(t)
            .c(
                v<Result<Unit>>(Result.Success(Unit))
                    .concatWith(g_2.just(Result.Idle))
            )
            .z(Result.Loading)
        // Only the error callback does work; the other slots get the empty consumer and actions
        loadingOnSubscribe
            .i(
                a.d,
                CreateTeamErrorLogConsumer(viewModel),
                a.c_5,
                a.c_5
            )
            .s(CreateTeamErrorMapper)
    }

}
