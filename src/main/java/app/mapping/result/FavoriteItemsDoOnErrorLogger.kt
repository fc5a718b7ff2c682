package app.mapping.result

class FavoriteItemsDoOnErrorLogger(private val viewModel: FavoritesViewModel) : f.b.a0.e_2 {

	override fun accept(throwable: Any) {
		throwable as Throwable
		val reporter = viewModel.interactor
		// This prefix marks errors from per-item loading, distinct from the other favorite
		// loggers.
		val error = "itemUiModelsFlowable.doOnError=$throwable"
		reporter.reportEvent("error_my_favorite_view_model", error)
	}
}
