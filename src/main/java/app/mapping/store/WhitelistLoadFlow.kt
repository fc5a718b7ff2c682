/*
 * Runs one whitelist load as a stream of Result values: Loading first, then a Success for each
 * built data model list. Numbers are requested from an io thread, resolved to contacts, then
 * joined with the processing numbers on a computation thread.
 */
package app.mapping.store

import app.ui.search.whitelist.model.WhitelistDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class WhitelistLoadFlow(private val viewModel: WhitelistViewModel) : Function<Unit, Flowable<Result<List<WhitelistDataModel>>>> {
    override fun apply(t: Unit): Flowable<Result<List<WhitelistDataModel>>> {
        // Each switchMap drops the stale work when a newer value arrives, and onErrorReturn ends
        // the stream with Result.Error instead of propagating the throwable.
        return Flowable.just(Unit).observeOn(Schedulers.io()).switchMap(WhitelistedNumbersLoader(viewModel))
                .switchMapSingle(PhoneNumbersFlowFactory(viewModel)).observeOn(Schedulers.computation())
                .switchMap(WhitelistDataListFlow(viewModel))
                .map(StoreDataModelsPassThrough.INSTANCE as Function<List<WhitelistDataModel>, Result<List<WhitelistDataModel>>>).startWith(Result.Loading)
                .doOnError(DataModelsErrorReporter(viewModel)).onErrorReturn { Result.Error(it) }
    }
}
