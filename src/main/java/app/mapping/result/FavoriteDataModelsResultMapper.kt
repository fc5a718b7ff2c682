/*
 * Turns a load Result into a Single of UI models for the screen. A Success with data loads one UI
 * model per favorite through FavoriteItemsLoader and gathers them into one list. A failure there
 * is logged and replaced by FavoriteLoadErrorMapper's one-item list, or by an empty list if that
 * fails too.
 */
package app.mapping.result

import io.reactivex.Flowable
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.internal.operators.flowable.FlowableToListSingle as r0
import io.reactivex.Single as s

import favorites.ui.EmptyOnSubscribe
import favorites.ui.EmptyUiModel
import favorites.ui.FavoriteDataModel
import favorites.ui.UiModel

class FavoriteDataModelsResultMapper(
	private val viewModel: FavoritesViewModel
) : Function<Any, s<List<UiModel>>> {

	override fun apply(result: Any): s<List<UiModel>> {
		@Suppress("UNCHECKED_CAST")
		val result = result as Result<List<FavoriteDataModel>>
		if (result is Result.Success && result.data != null) {
			return Flowable.fromIterable<FavoriteDataModel>(result.data).flatMapSingle(FavoriteItemsLoader(viewModel)).toList()
				.doOnError(FavoriteItemsDoOnErrorLogger(viewModel))
				.onErrorResumeNext(FavoriteLoadErrorMapper(viewModel))
				.onErrorReturn(EmptyFavoritesOnErrorMapper as Function<Throwable, List<UiModel>>)
		}
		// An Error result builds one item from EmptyOnSubscribe, falling back to an empty list;
		// Loading or a Success with null data gives a single EmptyUiModel.
		return when (result) {
			is Result.Error -> s.create(EmptyOnSubscribe).map(SingleFavoriteItemListMapper)
				.doOnError(FavoriteItemsErrorLogger(viewModel)).onErrorReturn(EmptyListOnErrorMapper as Function<Throwable, List<UiModel>>)
			else -> s.just(listOf(EmptyUiModel))
		}
	}
}
