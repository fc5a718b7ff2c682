/*
 * Builds the contacts screen stream: contacts are loaded and their phones looked up on io, sorted
 * on computation, joined with the live whitelist, filtered by search and combined with whitelist
 * changes.
 */
package app.contacts.viewmodel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result

class LoadContactsFunction(private val viewModel: ContactsViewModel) : Function<Unit, Flowable<*>> {
	override fun apply(obj: Unit): Flowable<*> {
		return Single.just(Unit)
				.observeOn(Schedulers.io())
				.flatMap(ContactsLoader(viewModel))
				.flatMap(ContactsFlowableMapper(viewModel))
				.observeOn(Schedulers.computation())
				.map(
						ContactsSorter as Function<Any, List<Array<Any>>>
				).observeOn(Schedulers.io())
				.flatMapPublisher(WhitelistedNumbersCombiner(viewModel))
				.observeOn(Schedulers.computation())
				.map(ContactWhitelistJoiner as Function<Any, List<Array<Any>>>)
				.switchMap(SearchFilterMapper(viewModel))
				.switchMap(
						DataListMapper(viewModel)
				).map(SyncDataModelsPassThrough.INSTANCE)
				.startWith(Result.Loading).doOnError(DataModelsErrorLogger(viewModel))
				.onErrorReturn(
						SyncThrowableNamed.INSTANCE
				)
	}
}
