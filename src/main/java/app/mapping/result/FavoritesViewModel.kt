package app.mapping.result

import android.app.Application

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result

import f.b.b0.e.b.g0

import favorites.ui.FavoriteDataModel

/**
 * ViewModel that loads the user's favorites through [PlayFabInteractor]
 * and maps them into UI models.
 *
 * @param application [Application] instance.
 *
 * @see PlayFabInteractor
 */
class FavoritesViewModel(application: Application) : b.n.a(application), k.a.b.e_2 {

	/**
	 * Accessor property to [PlayFabInteractor], resolved lazily from the Koin root scope.
	 */
	val interactor: PlayFabInteractor by getKoin().b.let { scope ->
		lazy { scope.b<PlayFabInteractor>(PlayFabInteractor::class, null, null) }
	}

	/**
	 * This subject emits a [Unit] value whenever the favorites
	 * should be loaded again.
	 */
	val refreshSubject = f.b.e0.b_2<Unit>()

	/**
	 * Flowable instance that emits the result from favorite fetch action.
	 *
	 * Its backpressure strategy keeps only the latest trigger, and a
	 * load is started once on subscription.
	 */
	val favoritesFlowable: f.b.g_2<Result<List<FavoriteDataModel>>> =
		g0(refreshSubject.g(f.b.a.LATEST).z(Unit).E(FavoritesLoadPipeline(this))
			.y().v(1))

	/**
	 * This subject emits search queries as [String] values.
	 */
	val searchSubject = f.b.e0.b_2<String>()

	/**
	 * Initializers run in declaration order, so this block must stay below favoritesFlowable,
	 * which would otherwise still be null here. The mapper receives this during construction;
	 * interactor is lazy, so Koin resolves it only on first use.
	 */
	init {
		favoritesFlowable.F(FavoriteDataModelsResultMapper(this))
	}
}
