/*
 * Maps a failure of the invite list into the item to show. An unauthorized-to-invite error becomes
 * the placeholder item. Any other throwable becomes an error item with a generic message and a
 * RetrySignalAction that signals the view model's retrySubject. Exceptions while building the
 * item, for example a failing resource lookup, are reported as
 * InvitationInvalidErrorItemUiModelException.instance.
 */
package app.invite.flow.emitter

import app.invitation.InvitationErrorItemUiModel
import app.invitation.InvitationItemUiModel
import app.invitation.InvitationPlaceholderItemUiModel
import app.invite.flow.InviteViewModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception.InvitationInvalidErrorItemUiModelException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception.InvitationUnauthorizedToInviteException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class ErrorItemUiModelEmitter(
        private val throwable: Throwable,
        private val viewModel: InviteViewModel
) : v<InvitationItemUiModel> {
    override fun subscribe(emitter: t<InvitationItemUiModel>) {
        try {
            emitter.onSuccess(when {
                // Only this exact exception type leads to the placeholder; subclasses also match
                // because the check uses is.
                throwable is InvitationUnauthorizedToInviteException -> InvitationPlaceholderItemUiModel
                else -> InvitationErrorItemUiModel(
                        viewModel.context.getString(R.string.error_unknown_error_occurred),
                        RetrySignalAction(viewModel)
                )
            })
        } catch (exception: Exception) {
            emitter.onError(InvitationInvalidErrorItemUiModelException.instance)
        }
    }
}
