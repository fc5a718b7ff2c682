/*
 * Replaces any error, after casting it to Throwable, with an empty list of UI models.
 */
package app.mapping.result

import io.reactivex.functions.Function
import favorites.ui.UiModel

object EmptyFavoritesOnErrorMapper : Function<Any, List<UiModel>> {

	override fun apply(error: Any): List<UiModel> {
		error as Throwable
		return emptyList()
	}
}
