package app.createteam.viewmodel

import app.ui.createteam.state.ErrorMessageOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.b0.e.f.a
import f.b.b0.e.f.m

class ErrorDialogMapper(private val viewModel: CreateTeamViewModel) : f_2<Result<Unit>, Any> {

    /**
     * Only Error results build a message and log failures through ShowErrorLogConsumer; every
     * other result maps straight to m.a.
     */
    override fun f(t: Result<Unit>): Any = when (t) {
        is Result.Error -> a(ErrorMessageOnSubscribe(t.throwable, viewModel))
            .d(ShowErrorLogConsumer(viewModel))
            .m(m.a)
        else -> m.a
    }

}
