/*
 * Maps each search Result to a UI state Single built with Single.create. The view model applies it
 * through switchMapSingle, so a newer result cancels a state Single that is still pending.
 */
package app.mapping

import io.reactivex.Single
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Result
import search.ui.model.SearchUiModel
import search.ui.singles.SearchEmptyStateSingle
import search.ui.singles.SearchIdleStateSingle

class LoadingStateMapper(private val viewModel: SearchViewModel) :
    Function<Any, Single<SearchUiModel>> {
    // Receives a Result model
    override fun apply(t: Any): Single<SearchUiModel> {

        return when (t as Result<*>) {
            is Result.Loading -> {
                // Loading selects the empty state.
                Single.create(SearchEmptyStateSingle)
            }
            else -> {
                // Idle, Success and Error all land here and share the idle state.
                Single.create(SearchIdleStateSingle)
            }
        }
    }
}
