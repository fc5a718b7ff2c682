package app.contacts.viewmodel

import contacts.ui.mapper.ErrorItemUiModelSource
import contacts.ui.model.ContactsDataModel
import contacts.ui.model.ContactsLoadingUiModel
import com.norratra.GabrielRobocallBlocker.service.model.Result

class ResultToUiModels(private val viewModel: ContactsViewModel) : f.b.a0.f_2<Result<*>, f.b.s<*>> {
	override fun f(obj: Result<*>): f.b.s<*> {
		val result = obj
		if (result is Result.Success) {
			// Success with null data falls through to the loading item, not an empty list.
			if (result.data != null) {
				return f.b.b0.e.b.r0(f.b.g_2.n(result.data as Iterable<ContactsDataModel>)
						.m(DataModelFlowableFactory(viewModel)))
						.d(ErrorLogConsumer(viewModel))
						.o(EmptyListOnError)
			}
		}
		if (result is Result.Error) {
			result.throwable
			// Yields a single error item; the throwable itself is not shown.
			return f.b.b0.e.f.a(ErrorItemUiModelSource(viewModel)).k(SingleItemListWrapper)
					.d(UiModelsErrorLogger(viewModel))
					.o(EmptyListOnError2)
		}
		// Loading, and any other result, shows one loading item.
		return f.b.s.j(listOf(ContactsLoadingUiModel))
	}
}
