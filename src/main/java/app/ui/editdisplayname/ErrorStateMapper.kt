package app.ui.editdisplayname

import app.ui.createteam.state.ErrorMessageOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.b0.e.f.a
import f.b.b0.e.f.m
import f.b.s

/**
 * Only Result.Error becomes a message, through ErrorMessageOnSubscribe. Success and Loading map to
 * m.a instead.
 */
class ErrorStateMapper(
        private val viewModel: EditDisplayNameViewModel
) : f_2<Result<Unit>, s<String>> {

    @Suppress("UNCHECKED_CAST")
    override fun f(value: Result<Unit>): s<String> {

        return when (value) {

            // Is error.
            is Result.Error -> a(ErrorMessageOnSubscribe(value.throwable, viewModel))

            // Is not error.
            else -> m.a as s<String>
        }
    }
}
