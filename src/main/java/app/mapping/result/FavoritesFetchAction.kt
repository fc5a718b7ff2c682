package app.mapping.result

import com.norratra.GabrielRobocallBlocker.service.model.MyFavorite

import f.b.s

class FavoritesFetchAction(
	private val viewModel: FavoritesViewModel
) : f.b.a0.f_2 {

	override fun f(unit: Any): s<List<MyFavorite>> {
		// Non-Unit input throws ClassCastException before the interactor is called.
		unit as Unit
		return viewModel.interactor.getMyFavorites()
	}
}
