/*
 * Builds one load of the blocked area codes as a Flowable of Result. Loading is emitted first. The
 * work then passes through two mappers, first on the io scheduler and then on the computation
 * scheduler, and DataModelListMapper wraps the output.
 */
package app.mapping.model

import app.calls.core.data.mapping.model.DataModelListMapper
import app.calls.core.data.mapping.model.ThrowableMapper
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import app.settings.areacodes.model.SettingsAreaCodesDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class LoadAreaCodesFunction(private val viewModel: SettingsAreaCodesViewModel) : Function<Unit, Flowable<Result<List<SettingsAreaCodesDataModel>>>> {
    override fun apply(ignored: Unit): Flowable<Result<List<SettingsAreaCodesDataModel>>> {
        // Errors are reported and then turned into a Result item. The stream therefore completes
        // normally, and the view model's outer switchMap keeps listening for retries.
        return Flowable.just(ignored)
                .observeOn(Schedulers.io())
                .switchMap(BlockedAreaCodesMapper(viewModel))
                .observeOn(Schedulers.computation())
                .switchMap(AreaCodesFetchMapper(viewModel))
                .map(DataModelListMapper.INSTANCE as Function<Any, Result<List<SettingsAreaCodesDataModel>>>)
                .startWith(Result.Loading)
                // only the error callback is app code; the rest are library defaults
                .doOnError(DataModelErrorReporter(viewModel))
                .onErrorReturn(ThrowableMapper.INSTANCE as Function<Throwable, Result<List<SettingsAreaCodesDataModel>>>)
    }
}
