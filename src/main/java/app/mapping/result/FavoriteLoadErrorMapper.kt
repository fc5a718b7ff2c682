/*
 * Recovers from a failed item load by switching to a Single that builds one item from
 * EmptyOnSubscribe and wraps it in a list.
 */
package app.mapping.result

import io.reactivex.functions.Function
import io.reactivex.Single as s

import favorites.ui.EmptyOnSubscribe
import favorites.ui.UiModel

class FavoriteLoadErrorMapper(private val viewModel: FavoritesViewModel) : Function<Any, s<List<UiModel>>> {

	override fun apply(error: Any): s<List<UiModel>> {
		error as Throwable
		return s
			.create(EmptyOnSubscribe).map(SingleFavoriteListMapper)
	}
}
