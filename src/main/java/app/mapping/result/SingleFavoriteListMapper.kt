package app.mapping.result

import favorites.ui.UiModel

object SingleFavoriteListMapper : f.b.a0.f_2 {

	override fun f(singleFavorite: Any): List<UiModel> {
		// Non-UiModel input throws ClassCastException; otherwise yields a one-element list.
		singleFavorite as UiModel
		return listOf(singleFavorite)
	}
}
