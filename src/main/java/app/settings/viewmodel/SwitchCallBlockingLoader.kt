/*
 * Toggles call blocking and emits Loading, Success(Unit) and Idle in that order. On error it logs
 * through CallBlockingErrorLogger and continues with FeatureErrorRecover's stream.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function

class SwitchCallBlockingLoader(
    private val viewModel: SettingsViewModel
) : Function<Any, Flowable<Result<Unit>>> {
    /**
     * CallBlockingSwitchMapper runs on io. After its Completable finishes, Success and then Idle
     * are emitted on computation. If it fails, neither is emitted before the recovery stream takes
     * over.
     */
    override fun apply(t: Any): Flowable<Result<Unit>> =
        Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMapCompletable(CallBlockingSwitchMapper(viewModel))
            .observeOn(Schedulers.computation())
            .andThen(Flowable.just<Result<Unit>>(Result.Success(Unit))
                .concatWith(Flowable.just(Result.Idle)))
            .startWith(Result.Loading)
            .doOnError(
                CallBlockingErrorLogger(viewModel),
            )
            .onErrorResumeNext(FeatureErrorRecover.INSTANCE)
}
