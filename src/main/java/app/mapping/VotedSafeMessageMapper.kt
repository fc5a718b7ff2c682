package app.mapping

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.Result

class VotedSafeMessageMapper(private val viewModel: SearchViewModel) :
    f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        // Only the type is checked, so every Result gets the same message.
        t as Result<*>

        return viewModel.application.getString(R.string.message_number_voted_as_safe)
    }
}
