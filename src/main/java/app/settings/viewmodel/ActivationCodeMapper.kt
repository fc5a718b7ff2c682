/*
 * Turns an entered code into a stream of Result states for adding a blocked area code.
 * BlockedAreaCodeAdder does the work on the io scheduler, and later items are delivered on
 * computation. Any failure is first sent to analytics, and then FeatureErrorFallback supplies the
 * stream that replaces it.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Unit

class ActivationCodeMapper(private val viewModel: SettingsViewModel) : Function<String, Flowable<Result<Unit>>> {
    /**
     * The Unit source only starts the chain, and the code reaches the adder through its
     * constructor. Because doOnError comes before onErrorResumeNext, each failure is logged before
     * it is replaced.
     */
    override fun apply(code: String): Flowable<Result<Unit>> {
        // Emits Loading first, then Success followed by Idle once the area code has been added
        return Single.just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(BlockedAreaCodeAdder(viewModel, code))
            .observeOn(Schedulers.computation())
            .andThen(Flowable.just<Result<Unit>>(Result.Success(Unit)).concatWith(Flowable.just(Result.Idle)))
            .startWith(Result.Loading)
            .doOnError(AreaCodeAddingErrorHandler(viewModel))
            .onErrorResumeNext(FeatureErrorFallback.INSTANCE)
    }
}
