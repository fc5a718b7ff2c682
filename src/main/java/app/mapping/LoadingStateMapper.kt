package app.mapping

import com.norratra.GabrielRobocallBlocker.service.model.Result
import search.ui.singles.SearchEmptyStateSingle
import search.ui.singles.SearchIdleStateSingle

class LoadingStateMapper(private val viewModel: SearchViewModel) :
    f.b.a0.f_2<Any, Any> {
    // Receives a Result model
    override fun f(t: Any): Any {

        // Only Loading gives the empty state; Idle, Success and Error all give the idle state.
        // Non-Result input throws.
        return when (t as Result<*>) {
            is Result.Loading -> {
                f.b.b0.e.f.a(SearchEmptyStateSingle)
            }
            else -> {
                f.b.b0.e.f.a(SearchIdleStateSingle)
            }
        }
    }
}
