/*
 * Starts the removal of one area code and turns its progress into a stream of [code, Result] pairs
 * that ResultAccumulator can fold into the map of codes in progress.
 */
package app.mapping.model

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function
import app.calls.core.data.mapping.model.ErrorMapper
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class DeletionStarter(private val viewModel: SettingsAreaCodesViewModel) : Function<Any, Flowable<Any>> {

    // Emits Loading and then the deletion result, each paired with the area code.
    override fun apply(t: Any): Flowable<Any> {
        t as String

        // Single.just(Unit) gives observeOn a value to switch threads on, so
        // RemoveAreaCodeFunction runs on the io scheduler and the result moves on to computation.
        // An error is reported first, then turned into a Result through ErrorMapper. The stream
        // therefore completes normally after Loading.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMapCompletable(RemoveAreaCodeFunction(viewModel, t))
            .observeOn(Schedulers.computation())
            .toSingleDefault<Result<Unit>>(Result.Success(Unit))
            .toFlowable()
            .startWith(Result.Loading)
            .doOnError(
                DeletionErrorReporter(
                    viewModel
                )
            )
            .onErrorReturn(ErrorMapper.INSTANCE as Function<Throwable, Result<Unit>>)
            .map(
                ResultCodeMapper(
                    t
                )
            )
    }
}
