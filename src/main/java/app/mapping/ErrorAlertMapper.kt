package app.mapping

import app.intent.buildErrorMessage
import com.norratra.GabrielRobocallBlocker.service.model.Result

class ErrorAlertMapper(private val viewModel: SearchViewModel) :
    f.b.a0.f_2<Any, Any> {
    // Receives a Result model
    override fun f(t: Any): Any {

        // Only an Error result builds a message from its throwable. Every other Result yields the
        // same value passed to m below.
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
