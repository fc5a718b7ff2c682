/*
 * Reports a failure while loading favorite items through the view model's interactor, as an error
 * event carrying the throwable's text.
 */
package app.mapping.result

import io.reactivex.functions.Consumer

class FavoriteItemsDoOnErrorLogger(private val viewModel: FavoritesViewModel) : Consumer<Any> {

	override fun accept(throwable: Any) {
		throwable as Throwable
		val reporter = viewModel.interactor
		val error = "itemUiModelsFlowable.doOnError=$throwable"
		reporter.reportEvent("error_my_favorite_view_model", error)
	}
}
