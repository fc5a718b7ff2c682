/*
 * Toggles unknown-caller blocking and emits Loading, then Success(Unit), then Idle. Errors are
 * logged by BlockUnknownCallerErrorHandler and then resumed with FeatureErrorToIdle.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class SwitchBlockUnknownCallerLoader(
    private val viewModel: SettingsViewModel
) : Function<Any, Flowable<Result<Unit>>> {
    /**
     * The repository toggle runs on the io scheduler. Success followed by Idle is emitted on
     * computation only after the toggle completes. The resume function is cast to the exact
     * Function type that onErrorResumeNext needs here, so it can supply the replacement Flowable.
     */
    override fun apply(t: Any): Flowable<Result<Unit>> =
        Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMapCompletable(SwitchBlockUnknownCallerAction(viewModel))
            .observeOn(Schedulers.computation())
            .andThen(Flowable.just<Result<Unit>>(Result.Success(Unit))
                .concatWith(Flowable.just(Result.Idle)))
            .startWith(Result.Loading)
            .doOnError(
                BlockUnknownCallerErrorHandler(viewModel),
            )
            .onErrorResumeNext(FeatureErrorToIdle.INSTANCE as Function<Throwable, Flowable<Result<Unit>>>)
}
