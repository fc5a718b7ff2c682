/*
 * Maps each Unit trigger to a Result stream for the block-unknown-caller setting.
 * SwitchBlockUnknownCallerAction does the work on the io scheduler, and later items arrive on
 * computation.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Unit

class BlockUnknownCallerLoader(private val viewModel: SettingsViewModel) : Function<Unit, Flowable<Result<Unit>>> {
    /**
     * Loading comes first through startWith. If the action fails, BlockUnknownCallerErrorHandler
     * logs the error first and FeatureErrorWrap then supplies the replacement stream. This wrapper
     * differs from the fallback used for area codes.
     */
    override fun apply(unit: Unit): Flowable<Result<Unit>> {
        // Emits Loading first, then Success followed by Idle once the work has completed
        return Single.just(Unit)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(SwitchBlockUnknownCallerAction(viewModel))
            .observeOn(Schedulers.computation())
            .andThen(Flowable.just<Result<Unit>>(Result.Success(Unit)).concatWith(Flowable.just(Result.Idle)))
            .startWith(Result.Loading)
            .doOnError(BlockUnknownCallerErrorHandler(viewModel))
            .onErrorResumeNext(FeatureErrorWrap.INSTANCE)
    }
}
