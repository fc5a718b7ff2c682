/*
 * Reports a failure while building the error item for an Error result, through the view model's
 * interactor, with the throwable's text.
 */
package app.mapping.result

import io.reactivex.functions.Consumer

class FavoriteItemsErrorLogger(private val viewModel: FavoritesViewModel) : Consumer<Any> {

	override fun accept(throwable: Any) {
		throwable as Throwable
		val reporter = viewModel.interactor
		val error = "uiModelsFlowable.buildErrorItemUiModelSingle=$throwable"
		reporter.reportEvent("error_my_favorite_view_model", error)
	}
}
