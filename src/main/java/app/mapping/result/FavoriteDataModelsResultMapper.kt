package app.mapping.result

import com.norratra.GabrielRobocallBlocker.service.model.Result

import f.b.b0.e.b.r0
import f.b.s

import favorites.ui.EmptyOnSubscribe
import favorites.ui.EmptyUiModel
import favorites.ui.FavoriteDataModel
import favorites.ui.UiModel

class FavoriteDataModelsResultMapper(
	private val viewModel: FavoritesViewModel
) : f.b.a0.f_2 {

	override fun f(result: Any): s<List<UiModel>> {
		@Suppress("UNCHECKED_CAST")
		result as Result<List<FavoriteDataModel>>
		// A Success with null data falls through to the else branch and shows EmptyUiModel.
		if (result is Result.Success && result.data != null) {
			return r0(f.b.g_2.n<FavoriteDataModel>(result.data).m(FavoriteItemsLoader(viewModel)))
				.d(FavoriteItemsDoOnErrorLogger(viewModel))
				.n(FavoriteLoadErrorMapper(viewModel))
				.o(EmptyFavoritesOnErrorMapper)
		}
		// Error yields an item list from EmptyOnSubscribe; Loading and any other result yield
		// EmptyUiModel.
		return when (result) {
			is Result.Error -> f.b.b0.e.f.a(EmptyOnSubscribe).k(SingleFavoriteItemListMapper)
				.d(FavoriteItemsErrorLogger(viewModel)).o(EmptyListOnErrorMapper)
			else -> s.j(listOf(EmptyUiModel))
		}
	}
}
