package app.mapping

import app.intent.buildErrorMessage
import com.norratra.GabrielRobocallBlocker.service.model.Result

class SearchErrorAlertMapper(private val viewModel: SearchViewModel) :
    f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {

        // An Error result becomes a message. Any other Result yields the value given to m below,
        // and non-Result input throws.
        return when (val result = t as Result<*>) {
            is Result.Error<*> -> {
                // Build an error message
                viewModel
                    .buildErrorMessage(result.throwable)
                    .m(f.b.b0.e.f.m.a)
            }
            else -> {
                f.b.b0.e.f.m.a
            }
        }
    }
}
