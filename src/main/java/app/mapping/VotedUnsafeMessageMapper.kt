/*
 * Maps an unsafe-vote Result to the localized confirmation text.
 */
package app.mapping

import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.Result

class VotedUnsafeMessageMapper(private val viewModel: SearchViewModel) :
    Function<Any, Any> {
    override fun apply(t: Any): Any {
        // The cast only checks the type and is not read. Non-Result input throws.
        t as Result<*>
        return viewModel.application.getString(R.string.message_number_voted_as_unsafe)
    }
}
