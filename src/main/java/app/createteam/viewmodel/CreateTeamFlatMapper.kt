package app.createteam.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createteam.exception.CreateTeamInvalidNameException
import f.b.a0.f_2
import f.b.b0.b.a
import f.b.b0.e.b.v
import f.b.g_2

class CreateTeamFlatMapper(private val viewModel: CreateTeamViewModel) : f_2<String, Any> {

    /**
     * A blank name, whether empty or whitespace-only, never reaches createTeam and yields an Error
     * carrying CreateTeamInvalidNameException.
     */
    override fun f(t: String): Any = if (t.isBlank()) {
        v<Result<Unit>>(Result.Error(CreateTeamInvalidNameException))
            .f(g_2.o(Result.Idle))
    } else {
        // A non-blank name is passed to createTeam unchanged, so surrounding whitespace is not
        // trimmed.
        val loadingOnSubscribe = viewModel.playFabInteractor.createTeam(t)
            .c(
                v<Result<Unit>>(Result.Success(Unit))
                    .f(g_2.o(Result.Idle))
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
