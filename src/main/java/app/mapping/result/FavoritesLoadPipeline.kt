package app.mapping.result

import com.norratra.GabrielRobocallBlocker.service.model.Result

import f.b.s

import favorites.ui.FavoriteDataModel

/**
 * Pipeline that loads the list of favorites through the
 * [com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor]
 * and transforms it into a [Result] holding a [List] of [FavoriteDataModel].
 *
 * [Result.Loading] is emitted first; errors are reported by
 * [FavoriteDataModelsErrorLogger] and then mapped by [ErrorMapper].
 */
class FavoritesLoadPipeline(private val viewModel: FavoritesViewModel) : f.b.a0.f_2 {

	override fun f(trigger: Any): f.b.g_2<Result<List<FavoriteDataModel>>> {
		// Any non-Unit trigger throws ClassCastException, so the upstream must only emit Unit.
		trigger as Unit
		// Each trigger starts a fresh chain from Unit, so every refresh runs FavoritesFetchAction
		// and the mapping again.
		return s.j(Unit)
			.l(f.b.x.b.a.a())
			.g(FavoritesFetchAction(viewModel))
			.g(FavoriteDataModelsMapper)
			.l(f.b.d0.a.b)
			.i(ListSuccessMapper)
			.z(Result.Loading)
			.i(f.b.b0.b.a.d, FavoriteDataModelsErrorLogger(viewModel),
				f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
			.u(ErrorMapper)
	}
}
