/*
 * Turns a failure into an error screen model and hands it to a Single through its SingleEmitter. A
 * throwable with no message gets the unknown-error text and a retry action. A throwable with a
 * message shows that message and a go-back action.
 */
package app.ixlenex.confirm.emitter

import app.errors.legacy.GyftConfirmationViewModel
import app.ixlenex.confirm.model.ErrorUiModel
import com.norratra.GabrielRobocallBlocker.R
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class ErrorUiEmitter (

        /*required*/ private val throwable: Throwable,

        /*required*/ private val builder: GyftConfirmationViewModel) :
        v<ErrorUiModel> {

    /**
     * Anything thrown while the model is built goes to onError, so the subscriber gets an error
     * instead of a crash. That includes a failed resource lookup.
     */
    override fun subscribe(t: t<ErrorUiModel>) = try {

        t .onSuccess(ErrorUiModel(
                descriptionText = throwable.message
                        ?: builder.application.getString(R.string.error_unknown_error_occurred),
                actionTitle = when (throwable.message) {
                    // The title and the action both test the same null message, so the retry label
                    // always comes with RetryClickAction.
                    null -> builder.application.getString(R.string.button_retry)
                    else -> builder.application.getString(R.string.button_go_back)
                },
                action = when (throwable.message) {
                    null -> RetryClickAction(builder)
                    else -> GoBackClickAction(builder)
                }
            ))

    } catch (exception: Exception) { t.onError(exception) }
}
