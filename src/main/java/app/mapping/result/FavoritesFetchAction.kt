/*
 * Fetch step of the load pipeline: takes the Unit trigger and returns the interactor's Single of
 * the user's favorites.
 */
package app.mapping.result

import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.MyFavorite

import io.reactivex.Single as s

class FavoritesFetchAction(
	private val viewModel: FavoritesViewModel
) : Function<Any, s<List<MyFavorite>>> {

	override fun apply(unit: Any): s<List<MyFavorite>> {
		unit as Unit
		return viewModel.interactor.getMyFavorites()
	}
}
