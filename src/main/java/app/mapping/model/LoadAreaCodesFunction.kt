package app.mapping.model

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import app.settings.areacodes.model.SettingsAreaCodesDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class LoadAreaCodesFunction(private val viewModel: SettingsAreaCodesViewModel) : Function<Unit, Flowable<Result<List<SettingsAreaCodesDataModel>>>> {
    override fun apply(ignored: Unit): Flowable<Result<List<SettingsAreaCodesDataModel>>> {
        // Each call starts a new chain from the ignored Unit, so every trigger fetches, processes
        // and maps again independently.
        return Flowable.just(ignored)
                .observeOn(Schedulers.io())
                .switchMap(FetchAreaCodesFunction(viewModel))
                .observeOn(Schedulers.computation())
                .switchMap(ProcessAreaCodesFunction(viewModel))
                .map(DataModelListMapper)
                .startWith(Result.Loading)
                // only the error callback is app code; the rest are library defaults
                .doOnError(DataModelErrorReporter(viewModel))
                .onErrorReturn(ThrowableMapper)
    }
}
