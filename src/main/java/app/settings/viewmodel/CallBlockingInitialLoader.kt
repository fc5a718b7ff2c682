/*
 * Produces the initial call-blocking flag as a Result stream: Loading, then the flag wrapped by
 * FeatureEnabledWrap. Errors are logged and then replaced by FeatureThrowableGuard's item.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function

class CallBlockingInitialLoader(
    private val viewModel: SettingsViewModel
) : Function<Any, Flowable<Result<Boolean>>> {
    /**
     * The input is ignored. CallBlockingEnabledQuery runs on io and the wrapping runs on
     * computation. Loading is emitted immediately at subscription. Because onErrorReturn comes
     * after doOnError, each failure is logged once and then ends the stream with a value.
     */
    override fun apply(t: Any): Flowable<Result<Boolean>> =
        Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(CallBlockingEnabledQuery(viewModel))
            .observeOn(Schedulers.computation())
            .flatMapPublisher(FeatureEnabledWrap.INSTANCE)
            .startWith(Result.Loading)
            .doOnError(
                CallBlockingInitialErrorLogger(viewModel),
            )
            .onErrorReturn(FeatureThrowableGuard.INSTANCE)
}
