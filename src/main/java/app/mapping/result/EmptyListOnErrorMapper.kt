package app.mapping.result

import favorites.ui.UiModel

/**
 * Empty list mapper on error functional interface.
 */
object EmptyListOnErrorMapper : f.b.a0.f_2 {

	override fun f(error: Any): List<UiModel> {
		// The error is only type-checked and then dropped; callers get an empty list.
		error as Throwable
		return emptyList()
	}
}
