package app.mapping.result

import androidx.lifecycle.AndroidViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import android.app.Application

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.internal.operators.flowable.FlowableRefCount as g0

import favorites.ui.FavoriteDataModel
import favorites.ui.UiModel

/**
 * ViewModel that loads the user's favorites through [PlayFabInteractor]
 * and maps them into UI models.
 *
 * @param application [Application] instance.
 *
 * @see PlayFabInteractor
 */
class FavoritesViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

	/**
	 * Accessor property to [PlayFabInteractor], resolved lazily from the Koin root scope.
	 */
	val interactor: PlayFabInteractor by getKoin().rootScope.let { scope ->
		lazy { scope.get<PlayFabInteractor>(PlayFabInteractor::class, null, null) }
	}

	/**
	 * This subject emits a [Unit] value whenever the favorites
	 * should be loaded again.
	 */
	val refreshSubject = PublishSubject.create<Unit>()

	/**
	 * Flowable instance that emits the result from favorite fetch action.
	 *
	 * Its backpressure strategy keeps only the latest trigger, and a
	 * load is started once on subscription.
	 */
	val favoritesFlowable: Flowable<Result<List<FavoriteDataModel>>> =
		g0(refreshSubject.toFlowable(BackpressureStrategy.LATEST).startWith(Unit).switchMap(FavoritesLoadPipeline(this))
			.share().replay(1))

	/**
	 * This subject emits search queries as [String] values.
	 */
	val searchSubject = PublishSubject.create<String>()

	/**
	 * Initializers run in declaration order, so this block must stay below favoritesFlowable,
	 * which would otherwise still be null here. The mapper receives this during construction;
	 * interactor is lazy, so Koin resolves it only on first use.
	 */
	/**
	 * The favorites as UI models, kept for the screen.
	 */
	val favoriteUiModelsFlowable: Flowable<List<UiModel>>

	init {
		favoriteUiModelsFlowable =
			favoritesFlowable.switchMapSingle(FavoriteDataModelsResultMapper(this))
	}
}
