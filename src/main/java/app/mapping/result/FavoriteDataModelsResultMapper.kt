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
		result as Result<List<FavoriteDataModel>>
		// A Success with null data falls through to the else branch and shows EmptyUiModel.
		if (result is Result.Success && result.data != null) {
			return r0(Flowable.fromIterable<FavoriteDataModel>(result.data).flatMapSingle(FavoriteItemsLoader(viewModel)))
				.doOnError(FavoriteItemsDoOnErrorLogger(viewModel))
				.onErrorResumeNext(FavoriteLoadErrorMapper(viewModel))
				.onErrorReturn(EmptyFavoritesOnErrorMapper)
		}
		// Error yields an item list from EmptyOnSubscribe; Loading and any other result yield
		// EmptyUiModel.
		return when (result) {
			is Result.Error -> Single.create(EmptyOnSubscribe).map(SingleFavoriteItemListMapper)
				.doOnError(FavoriteItemsErrorLogger(viewModel)).onErrorReturn(EmptyListOnErrorMapper)
			else -> s.just(listOf(EmptyUiModel))
		}
	}
}
