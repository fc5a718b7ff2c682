package app.mapping.result

import io.reactivex.functions.Function
import io.reactivex.Single as s

import favorites.ui.FavoriteDataModel
import favorites.ui.FavoriteItemSubscriber
import favorites.ui.MyFavoriteDataModel
import favorites.ui.UiModel

/**
 * Favorite data model mapper.
 *
 * Maps a [FavoriteDataModel] into a single that emits its
 * [UiModel] representation.
 */
class FavoriteItemsLoader(
	private val viewModel: FavoritesViewModel
) : Function<Any, s<UiModel>> {

	override fun apply(favoriteDataModel: Any): s<UiModel> {
		favoriteDataModel as FavoriteDataModel
		// Each data model gets its own single, built by FavoriteItemSubscriber with access to
		// viewModel.
		return s
			.create(FavoriteItemSubscriber(MyFavoriteDataModel(favoriteDataModel.id, favoriteDataModel.name, favoriteDataModel.selected), viewModel))
			.cast(UiModel::class.java)
	}
}
