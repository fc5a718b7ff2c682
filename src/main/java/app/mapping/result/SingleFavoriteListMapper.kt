/*
 * Wraps the one UI model a Single emits into a one-element list.
 */
package app.mapping.result

import io.reactivex.functions.Function
import favorites.ui.UiModel

object SingleFavoriteListMapper : Function<Any, List<UiModel>> {

	override fun apply(singleFavorite: Any): List<UiModel> {
		singleFavorite as UiModel
		return listOf(singleFavorite)
	}
}
