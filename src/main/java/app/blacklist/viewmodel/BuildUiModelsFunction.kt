/*
 * Maps one load result to the list shown on screen. A success with data becomes one UI model per
 * data model, and an error becomes a single error item. Anything else, such as Loading or a
 * success with null data, becomes a single progress item.
 */
package app.blacklist.viewmodel

import blacklist.search.item.ErrorItemEmitter
import blacklist.search.model.BlacklistDataModel
import blacklist.search.model.BlacklistUiModel
import blacklist.search.model.ProgressItemUiModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class BuildUiModelsFunction(
        private val viewModel: BlacklistViewModel
) : Function<Result<List<BlacklistDataModel>>, Single<List<BlacklistUiModel>>> {

    override fun apply(dataModelsResult: Result<List<BlacklistDataModel>>): Single<List<BlacklistUiModel>> {
        return when {
            dataModelsResult is Result.Success && dataModelsResult.data != null -> {
                val dataModels = dataModelsResult.data
                // flatMapSingle runs the per-item Singles as a merge, so the collected list need
                // not keep the data models' order. Any failure is reported and the whole list
                // becomes empty.
                Flowable.fromIterable(dataModels)
                        .flatMapSingle(BuildUiModelFunction(viewModel))
                        .toList()
                        .doOnError(UiModelsErrorReporter(viewModel))
                        .onErrorReturn(EmptyListOnError)
            }
            dataModelsResult is Result.Error -> {
            dataModelsResult.throwable
            // The error becomes a one-element list holding ErrorItemEmitter's item; if building
            // that item fails, the failure is reported and an empty list is shown.
            val buildErrorItemUiModelSingle = Single.create(ErrorItemEmitter(viewModel))
            buildErrorItemUiModelSingle
                    .map(SingletonListFunction)
                    .doOnError(BuildErrorItemErrorReporter(viewModel))
                    .onErrorReturn(ErrorToEmptyListFunction)
        }
        else -> Single.just(listOf<BlacklistUiModel>(ProgressItemUiModel))
        }
    }
}
