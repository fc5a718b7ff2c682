package app.createteam.viewmodel

import app.ui.createteam.state.ErrorMessageOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.single.SingleCreate as a
import io.reactivex.Single

class ErrorDialogMapper(private val viewModel: CreateTeamViewModel) : f_2<Result<Unit>, Any> {

    /**
     * Only Error results build a message and log failures through ShowErrorLogConsumer; every
     * other result maps straight to Single.never().
     */
    override fun apply(t: Result<Unit>): Any = when (t) {
        is Result.Error -> a(ErrorMessageOnSubscribe(t.throwable, viewModel))
            .d(ShowErrorLogConsumer(viewModel))
            .m(Single.never())
        else -> Single.never()
    }

}
