package app.ui.editdisplayname

import app.ui.errormessage.ErrorMessageSingle as ErrorMessageOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.single.SingleCreate as a
import io.reactivex.Single
import io.reactivex.Single as s

/**
 * Only Result.Error becomes a message, through ErrorMessageOnSubscribe. Success and Loading map to
 * Single.never() instead.
 */
class ErrorStateMapper(
        private val viewModel: EditDisplayNameViewModel
) : f_2<Result<Unit>, s<String>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Result<Unit>): s<String> {

        return when (value) {

            // Is error.
            is Result.Error -> a(ErrorMessageOnSubscribe(value.throwable, viewModel))

            // Is not error.
            else -> Single.never<String>()
        }
    }
}
