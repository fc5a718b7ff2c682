package app.mapping.result

import io.reactivex.functions.Function
import favorites.ui.UiModel

/**
 * Empty list mapper on error functional interface.
 */
object EmptyListOnErrorMapper : Function<Any, List<UiModel>> {

	override fun apply(error: Any): List<UiModel> {
		// The error is only type-checked and then dropped; callers get an empty list.
		error as Throwable
		return emptyList()
	}
}
