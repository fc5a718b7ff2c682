/*
 * Builds the stream for the block-international-calls setting: Loading first, then the repository
 * flag wrapped by FeatureEnabledWrap. Failures are logged and then turned into a final item.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function

class BlockInternationalCallsLoader(
    private val viewModel: SettingsViewModel
) : Function<Any, Flowable<Result<Boolean>>> {
    /**
     * The Unit seed lets the query run on the io scheduler, and the result moves to computation
     * for wrapping. doOnError runs BlockInternationalCallsErrorHandler before onErrorReturn
     * swallows the error, so the handler sees every failure.
     */
    override fun apply(t: Any): Flowable<Result<Boolean>> =
        Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(BlockInternationalCallsEnabledQuery(viewModel))
            .observeOn(Schedulers.computation())
            .flatMapPublisher(FeatureEnabledWrap.INSTANCE)
            .startWith(Result.Loading)
            .doOnError(
                BlockInternationalCallsErrorHandler(viewModel),
            )
            .onErrorReturn(FeatureThrowableGuard.INSTANCE)
}
