/*
 * Turns a failure into a user-facing message for a Single: each known exception type picks its own
 * string resource, and any other throwable gets the generic unknown-error text.
 */
package app.createdisplayname.state

import app.zallefen.createdisplayname.CreateDisplayNameViewModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiInvalidUpdateUserTitleDisplayNameResultException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createdisplayname.exception.CreateDisplayNameInvalidConfirmationException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createdisplayname.exception.CreateDisplayNameInvalidNameException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

/**
 * Built per failure; the view model supplies the Application used to resolve the strings.
 */
class ErrorMessageOnSubscribe(
    private val throwable: Throwable,
    private val viewModel: CreateDisplayNameViewModel
) : v<String> {

    override fun subscribe(emitter: t<String>) {
        try {
            val message: String = with(throwable) {
                // The PlayFab invalid update result exception is shown as the name already
                // reserved text.
                when (this) {
                    is CreateDisplayNameInvalidNameException -> viewModel.application.getString(R.string.error_display_name_field_must_not_be_empty)
                    is CreateDisplayNameInvalidConfirmationException -> viewModel.application.getString(R.string.error_confirm_display_name_field_must_match)
                    is PlayFabApiInvalidUpdateUserTitleDisplayNameResultException -> viewModel.application.getString(R.string.error_given_display_name_already_reserved)
                    else -> viewModel.application.getString(R.string.error_unknown_error_occurred)
                }
            }
            emitter.onSuccess(message)
        } catch (error: Exception) {
            // A failed string lookup, such as a missing resource, reaches the subscriber as an
            // error instead of escaping subscribe.
            emitter.onError(error)
        }
    }

}
