/*
 * Converts one Result of data models into a Single list of UI models. Data becomes one UI model
 * per item, an error becomes a one-item list holding the error UI model, and anything else becomes
 * a one-item loading list. Each branch that can fail reports its error and then falls back to an
 * empty list, so the returned Single emits a list rather than failing.
 */
package app.mapping.model

import app.settings.areacodes.model.LoadingItemUiModel
import settings.areacodes.uimapping.ErrorUiModelEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.flowable.FlowableToListSingle
import io.reactivex.internal.operators.single.SingleCreate

class ResultToUiModelMapper(
    private val viewModel: SettingsAreaCodesViewModel
) : Function<Any, Single<*>> {

    override fun apply(t: Any): Single<*> {
        t as Result<*>

        // A success without data falls through to the loading item.
        return when {
            // Each item goes through DataModelFlowableMapper and the results are collected by
            // FlowableToListSingle in completion order. A single failing item goes to ErrorLogger,
            // and the whole list is replaced with an empty one.
            t is Result.Success<*> && t.data != null ->
                FlowableToListSingle<Any, MutableList<Any>>(
                    Flowable.fromIterable(t.data as Iterable<Any>)
                        .flatMapSingle(DataModelFlowableMapper(viewModel))
                )
                    .doOnError(ErrorLogger(viewModel))
                    .onErrorReturn(EmptyListOnErrorMapper as Function<Throwable, MutableList<Any>>)

            // SingleItemListMapper wraps the emitted error UI model in a one-element list, so this
            // branch yields a list like the others.
            t is Result.Error ->
                SingleCreate<Any>(ErrorUiModelEmitter(viewModel))
                    .map<Any>(SingleItemListMapper)
                    .doOnError(UiModelsErrorReporter(viewModel))
                    .onErrorReturn(ErrorToEmptyListMapper as Function<Throwable, Any>)

            else ->
                Single.just(listOf<LoadingItemUiModel>(LoadingItemUiModel))
        }
    }
}
