/*
 * For one contact id, builds a Flowable of processing states. It emits Loading first, then the
 * result of looking up and mapping the contact's associated id, each tagged with that contact id.
 */
package app.referrals.viewmodel

import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s

class LoadContactFunction(
        val viewModel: ReferralsViewModel
) : f_2<String, g_2<Processing<String>>> {

    override fun apply(t: String): g_2<Processing<String>> =
            s.just(Unit)
                    .observeOn(Schedulers.io())
                    .flatMap(FetchPlayFabIdFunction(viewModel, t))
                    .observeOn(Schedulers.computation())
                    .flatMapPublisher(PlayFabIdMapper.INSTANCE as f_2<String, g_2<Result<String>>>)
                    .startWith(Result.Loading)
                    .doOnError(PlayFabIdErrorLogger(viewModel))
                    .onErrorResumeNext(ErrorWithIdleMapper.INSTANCE as f_2<Throwable, g_2<Result<String>>>)
                    .map(ProcessingWrapFunction(t))
}
