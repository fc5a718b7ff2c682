/*
 * Builds the Result stream for the selected area codes text. BlockedAreaCodesCountQuery runs after
 * the io hop, and its results move to computation to be turned into text. FeatureTextToSuccess
 * then wraps that text.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlin.Unit

class SelectedAreaCodesTextMapper(private val viewModel: SettingsViewModel) : Function<Unit, Flowable<Result<String>>> {
    override fun apply(unit: Unit): Flowable<Result<String>> {
        // Loading comes first. switchMapSingle drops the pending text Single whenever a newer
        // count arrives. Errors are logged, and then FeatureErrorToIdle replaces them.
        return Flowable.just(Unit)
            .observeOn(Schedulers.io()).flatMap(BlockedAreaCodesCountQuery(viewModel))
            .observeOn(Schedulers.computation()).switchMapSingle(BlockedAreaCodesEmitterFactory(viewModel))
            .flatMap(FeatureTextToSuccess.INSTANCE)
            .startWith(Result.Loading)
            .doOnError(SelectedAreaCodesErrorHandler(viewModel))
            .onErrorResumeNext(FeatureErrorToIdle.INSTANCE)
    }
}
