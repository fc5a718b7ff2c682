/*
 * Builds one load of blacklist data models. The blacklisted numbers are read on io and paired with
 * contacts, and each in-progress map rebuilds the models on computation. Results follow an initial
 * Loading, and an error is reported and replaced by DataModelsErrorReturnFunction's value, which
 * ends that load.
 */
package app.blacklist.viewmodel

import blacklist.search.model.BlacklistDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class RetryLoadFunction(
        private val viewModel: BlacklistViewModel
) : Function<Unit, Flowable<Result<List<BlacklistDataModel>>>> {

    override fun apply(unit: Unit): Flowable<Result<List<BlacklistDataModel>>> {
        // A new list of numbers cancels the previous list's contact lookup and processing stream
        // through switchMap and switchMapSingle, so only the latest blacklist shapes the output.
        return Flowable.just(Unit)
                .observeOn(Schedulers.io())
                .switchMap(BlacklistedNumbersFunction(viewModel))
                .switchMapSingle(ContactLookupFunction(viewModel))
                .observeOn(Schedulers.computation())
                .switchMap(ProcessingItemsFunction(viewModel))
                .map(RetryDataModelsPassThrough.INSTANCE as Function<List<BlacklistDataModel>, Result<List<BlacklistDataModel>>>)
                .startWith(Result.Loading)
                .doOnError(DataModelsErrorReporter(viewModel))
                .onErrorReturn(DataModelsErrorReturnFunction)
    }
}
