package app.mapping.result

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.Single as s

import favorites.ui.FavoriteDataModel

/**
 * Pipeline that loads the list of favorites through the
 * [com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor]
 * and transforms it into a [Result] holding a [List] of [FavoriteDataModel].
 *
 * [Result.Loading] is emitted first; errors are reported by
 * [FavoriteDataModelsErrorLogger] and then mapped by [ErrorMapper].
 */
class FavoritesLoadPipeline(private val viewModel: FavoritesViewModel) : Function<Any, Flowable<Result<List<FavoriteDataModel>>>> {

	override fun apply(trigger: Any): Flowable<Result<List<FavoriteDataModel>>> {
		// Any non-Unit trigger throws ClassCastException, so the upstream must only emit Unit.
		trigger as Unit
		// Each trigger starts a fresh chain from Unit, so every refresh runs FavoritesFetchAction
		// and the mapping again.
		return s.just(Unit)
			.observeOn(AndroidSchedulers.mainThread())
			.flatMap(FavoritesFetchAction(viewModel))
			.flatMap(FavoriteDataModelsMapper)
			.observeOn(Schedulers.computation())
			.flatMapPublisher(ListSuccessMapper.INSTANCE as Function<List<FavoriteDataModel>, Flowable<Result<List<FavoriteDataModel>>>>)
			.startWith(Result.Loading)
			.doOnError(FavoriteDataModelsErrorLogger(viewModel))
			.onErrorReturn(ErrorMapper.INSTANCE as Function<Throwable, Result<List<FavoriteDataModel>>>)
	}
}
