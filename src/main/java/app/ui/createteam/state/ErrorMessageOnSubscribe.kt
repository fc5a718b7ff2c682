/*
 * Turns a create-team failure into one localized message, read from the view model's application
 * resources at subscription time. Only the invalid-name exception gets the empty-name message;
 * every other throwable gets the generic unknown-error text.
 */
package app.ui.createteam.state

import app.createteam.viewmodel.CreateTeamViewModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createteam.exception.CreateTeamInvalidErrorMessageException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.createteam.exception.CreateTeamInvalidNameException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class ErrorMessageOnSubscribe(
        private val throwable: Throwable,
        private val viewModel: CreateTeamViewModel
) : v<String> {

    override fun subscribe(emitter: t<String>) {

        try {

            emitter.onSuccess(
                    if (throwable is CreateTeamInvalidNameException) {

                        viewModel
                                .application
                                .getString(R.string.error_create_team_name_field_must_not_be_empty)

                    } else {

                        viewModel
                                .application
                                .getString(R.string.error_unknown_error_occurred)
                    }
            )
        } catch (exception: Exception) {

            // If reading the string throws, the Single fails with the shared invalid-error-message
            // exception rather than the raw exception.
            emitter.onError(CreateTeamInvalidErrorMessageException.instance)
        }
    }
}
