/*
 * Reports a failed favorites load through the view model's interactor, as an error event whose
 * text carries the throwable.
 */
package app.mapping.result

import io.reactivex.functions.Consumer

class FavoriteDataModelsErrorLogger(private val viewModel: FavoritesViewModel) : Consumer<Any> {

	override fun accept(throwable: Any) {
		throwable as Throwable
		val reporter = viewModel.interactor
		val error = "dataModelsFlowable.doOnError=$throwable"
		reporter.reportEvent("error_my_favorite_view_model", error)
	}
}
