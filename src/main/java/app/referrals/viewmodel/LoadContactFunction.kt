package app.referrals.viewmodel

import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s

class LoadContactFunction(
        val viewModel: ReferralsViewModel
) : f_2<String, g_2<*>> {

    /**
     * The string is the contact id; it drives the PlayFab id lookup and tags every result,
     * including loading and errors, via ProcessingWrapFunction.
     */
    override fun apply(t: String): g_2<*> =
            s.just(Unit)
                    .observeOn(Schedulers.io())
                    .flatMap(FetchPlayFabIdFunction(viewModel, t))
                    .observeOn(Schedulers.computation())
                    .flatMapPublisher(PlayFabIdMapper.INSTANCE)
                    .startWith(Result.Loading)
                    .doOnError(PlayFabIdErrorLogger(viewModel))
                    .onErrorResumeNext(ErrorWithIdleMapper.INSTANCE)
                    .map(ProcessingWrapFunction(t))
}
