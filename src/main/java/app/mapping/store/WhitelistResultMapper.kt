/*
 * Turns each Result into the item UI models to show: Success data yields one item per data model,
 * Error yields a single error item, and anything else, such as Loading or a Success with null
 * data, yields the lone loading item. Every branch ends in a Single that does not fail.
 */
package app.mapping.store

import app.ui.search.whitelist.mapper.BuildErrorItemOnSubscribe
import app.ui.search.whitelist.model.WhitelistDataModel
import app.ui.search.whitelist.model.WhitelistItemUiModel
import app.ui.search.whitelist.model.LoadingItemUiModel as WhitelistLoadingItemUiModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class WhitelistResultMapper(private val viewModel: WhitelistViewModel) : Function<Result<List<WhitelistDataModel>>, Single<List<WhitelistItemUiModel>>> {

    override fun apply(t: Result<List<WhitelistDataModel>>): Single<List<WhitelistItemUiModel>> {
        if (t is Result.Success && t.data != null) {
            // A failed success item is reported and then replaced by the error item list; if
            // building that fails too, it is reported again and an empty list is emitted.
            return Flowable.fromIterable(t.data)
                    .flatMapSingle(WhitelistItemsSource(viewModel))
                    .toList()
                    .doOnError(UiModelsDoOnErrorLogger(viewModel))
                    .onErrorResumeNext(ErrorToItemUiModelMapper(viewModel))
                    .doOnError(UiModelsBuildErrorLogger(viewModel))
                    .onErrorReturn(EmptyListOnError)
        }
        return if (t is Result.Error) {
            t.throwable
            Single.create(BuildErrorItemOnSubscribe(viewModel))
                    .map(WhitelistItemToListMapper)
                    .doOnError(UiModelsBuildErrorReporter(viewModel))
                    .onErrorReturn(EmptyListOnError)
        } else {
            Single.just(listOf<WhitelistItemUiModel>(WhitelistLoadingItemUiModel))
        }
    }
}
