package app.mapping.result

import favorites.ui.UiModel

object EmptyFavoritesOnErrorMapper : f.b.a0.f_2 {

	override fun f(error: Any): List<UiModel> {
		// Any Throwable is dropped and replaced with an empty list.
		error as Throwable
		return emptyList()
	}
}
