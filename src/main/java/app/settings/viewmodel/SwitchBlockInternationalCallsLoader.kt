/*
 * Toggles international-call blocking and emits Loading, then Success(Unit), then Idle. A failure
 * is logged and then handed to FeatureErrorRecover for a replacement stream.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function

class SwitchBlockInternationalCallsLoader(
    private val viewModel: SettingsViewModel
) : Function<Any, Flowable<Result<Unit>>> {
    /**
     * The switch runs on io. Success and Idle are emitted only after the Completable completes, on
     * computation. Idle comes right after Success, so the state resets. onErrorResumeNext switches
     * to FeatureErrorRecover's publisher rather than a single value.
     */
    override fun apply(t: Any): Flowable<Result<Unit>> =
        Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMapCompletable(InternationalCallsSwitchMapper(viewModel))
            .observeOn(Schedulers.computation())
            .andThen(Flowable.just<Result<Unit>>(Result.Success(Unit))
                .concatWith(Flowable.just(Result.Idle)))
            .startWith(Result.Loading)
            .doOnError(
                SwitchBlockInternationalCallsErrorLogger(viewModel),
            )
            .onErrorResumeNext(FeatureErrorRecover.INSTANCE)
}
