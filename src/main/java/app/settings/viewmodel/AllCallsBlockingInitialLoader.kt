/*
 * Builds the stream for the initial all-calls-blocking value: Loading first, then the query result
 * wrapped by FeatureEnabledWrap. Errors are logged and then replaced by FeatureThrowableGuard's
 * item.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function

class AllCallsBlockingInitialLoader(
    private val viewModel: SettingsViewModel
) : Function<Any, Flowable<Result<Boolean>>> {
    /**
     * The input is ignored. AllCallsBlockingMapper runs on the io scheduler and FeatureEnabledWrap
     * runs on computation. Loading is prepended, so it is emitted at subscription, before any io
     * work. onErrorReturn ends the stream with a value, so subscribers never see the error.
     */
    override fun apply(t: Any): Flowable<Result<Boolean>> =
        Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(AllCallsBlockingMapper(viewModel))
            .observeOn(Schedulers.computation())
            .flatMapPublisher(FeatureEnabledWrap.INSTANCE)
            .startWith(Result.Loading)
            .doOnError(
                AllCallsBlockingInitialErrorLogger(viewModel),
            )
            .onErrorReturn(FeatureThrowableGuard.INSTANCE)
}
