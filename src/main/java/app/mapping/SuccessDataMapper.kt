/*
 * Turns a search Result into the info dialog model. A Success holding data is cast to
 * SearchDataModel and shown through a Single created from SearchInfoDialogSingle. Null data, Idle,
 * Loading or Error yield a Single that never emits. Because the view model uses switchMapSingle, a
 * newer result cancels any dialog Single still pending.
 */
package app.mapping

import io.reactivex.Single
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Result
import search.ui.model.SearchDataModel
import search.ui.model.SearchInfoDialogUiModel
import search.ui.singles.SearchInfoDialogSingle

class SuccessDataMapper(private val viewModel: SearchViewModel) :
    Function<Any, Single<SearchInfoDialogUiModel>> {
    // Receives a Result model
    override fun apply(t: Any): Single<SearchInfoDialogUiModel> {

        return when (val result = t as Result<*>) {
            is Result.Success -> {
                (result).let {
                    // This return exits apply itself, not just the let block. Data of a type other
                    // than SearchDataModel throws on the cast below.
                    return if (it.data != null) {
                        // Yes, this is Success
                        val data = it.data

                        // Display it
                        Single.create(
                            SearchInfoDialogSingle(
                                viewModel,
                                data as SearchDataModel
                            )
                        )
                    } else {
                        // A Success without data shows no dialog.
                        Single.never()
                    }
                }
            }
            else -> {
                // This isn't a success
                Single.never()
            }
        }
    }
}
