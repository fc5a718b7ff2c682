/*
 * Emits a user-facing message for a failed display-name edit. The message is picked by the
 * failure's type and read from the application held by EditDisplayNameViewModel.
 */
package app.ui.errormessage

import app.ui.editdisplayname.EditDisplayNameViewModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUpdateUserTitleDisplayNameResultException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.editdisplayname.exception.EditDisplayNameInvalidConfirmationException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.editdisplayname.exception.EditDisplayNameInvalidNameException

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ErrorMessageSingle(
    private val throwable: Throwable,
    private val resources: EditDisplayNameViewModel
) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {

        // A resource lookup that throws is passed to onError with the original exception rather
        // than escaping subscribe.
        try {

            // Maps the failure to a user-facing message
            val errorMessage = when (throwable) {
                is EditDisplayNameInvalidNameException -> {
                    resources.application.getString(R.string.error_display_name_field_must_not_be_empty)
                }
                is EditDisplayNameInvalidConfirmationException -> {
                    resources.application.getString(R.string.error_confirm_display_name_field_must_match)
                }
                is PlayFabApiInvalidUpdateUserTitleDisplayNameResultException -> {
                    resources.application.getString(R.string.error_given_display_name_already_reserved)
                }
                else -> {
                    resources.application.getString(R.string.error_unknown_error_occurred)
                }
            }

            emitter.onSuccess(errorMessage)

        } catch (t: Exception) {
            emitter.onError(t)
        }

    }


}
