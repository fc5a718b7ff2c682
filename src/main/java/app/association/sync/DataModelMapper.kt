/*
 * Maps a loaded data-model result into a list of UI items for uiModelsFlowable, creating one item
 * per data model.
 */
package app.association.sync

import favorites.add.model.AddFavoriteDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class DataModelMapper(private val viewModel: AssociationViewModel) :
    Function<Result<List<AddFavoriteDataModel>>, Single<out List<Any>>> {

    override fun apply(result: Result<List<AddFavoriteDataModel>>): Single<out List<Any>> {
        // Anything but a non-empty Success yields a single that never emits, so switchMapSingle
        // outputs nothing until the next result.
        if (result !is Result.Success || result.data.isNullOrEmpty())
            return Single.never()

        // Errors from item creation are logged, then the fallback single is used; onErrorReturn
        // also covers a failure of that fallback.
        return Flowable.fromIterable(result.data)
            .flatMapSingle(DataModelCreateFunction(viewModel))
            .toList()
            .doOnError(ItemUiErrorLogger(viewModel))
            .onErrorResumeNext(ErrorFallbackSingleFunction(viewModel) as Function<Throwable, Single<MutableList<Any?>>>)
            .onErrorReturn(EmptyListOnErrorFunction as Function<Throwable, MutableList<Any?>>) as Single<List<Any>>
    }
}
