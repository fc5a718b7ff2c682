/*
 * Maps a Result to a Single list of UI models: success data becomes one UI model per
 * ContactsDataModel, an error becomes a one-item list, and anything else shows the loading model.
 */
package app.contacts.viewmodel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.flowable.FlowableToListSingle
import contacts.ui.mapper.ErrorItemUiModelSource
import contacts.ui.model.ContactsDataModel
import contacts.ui.model.ContactsLoadingUiModel
import com.norratra.GabrielRobocallBlocker.service.model.Result

class ResultToUiModels(private val viewModel: ContactsViewModel) : Function<Result<*>, Single<*>> {
	override fun apply(obj: Result<*>): Single<*> {
		val result = obj
		if (result is Result.Success) {
			// A Success with null data falls through to the loading model at the end.
			if (result.data != null) {
				return FlowableToListSingle<Any?, MutableList<Any?>>(Flowable.fromIterable(result.data as Iterable<ContactsDataModel>)
						.flatMapSingle(DataModelFlowableFactory(viewModel)))
						.doOnError(ErrorLogConsumer(viewModel))
						.onErrorReturn(EmptyListOnError as Function<Throwable, MutableList<Any?>>)
			}
		}
		if (result is Result.Error) {
			result.throwable
			return Single.create(ErrorItemUiModelSource(viewModel)).map(SingleItemListWrapper)
					.doOnError(UiModelsErrorLogger(viewModel))
					.onErrorReturn(EmptyListOnError)
		}
		return Single.just(listOf(ContactsLoadingUiModel))
	}
}
