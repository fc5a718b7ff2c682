package app.createteam.viewmodel

import app.ui.createteam.state.ErrorMessageOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.single.SingleCreate as a
import io.reactivex.Single

class ErrorDialogMapper(private val viewModel: CreateTeamViewModel) : f_2<Result<Unit>, Single<String>> {

    /**
     * Only Error results build a message and log failures through ShowErrorLogConsumer; every
     * other result maps straight to Single.never().
     */
    override fun apply(t: Result<Unit>): Single<String> = when (t) {
        is Result.Error -> a(ErrorMessageOnSubscribe(t.throwable, viewModel))
            .doOnError(ShowErrorLogConsumer(viewModel))
            .onErrorResumeNext(Single.never())
        else -> Single.never()
    }

}
