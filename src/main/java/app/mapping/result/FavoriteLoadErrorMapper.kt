package app.mapping.result

import f.b.s

import favorites.ui.EmptyOnSubscribe
import favorites.ui.UiModel

class FavoriteLoadErrorMapper(private val viewModel: FavoritesViewModel) : f.b.a0.f_2 {

	override fun f(error: Any): s<List<UiModel>> {
		// The error is discarded; a list from EmptyOnSubscribe replaces it.
		error as Throwable
		return f.b.b0.e.f
			.a(EmptyOnSubscribe).k(SingleFavoriteListMapper)
	}
}
