/*
 * Turns an InvitationDataModel into the success item for the invite list. It passes the display
 * name, a parsed photo uri, a View visibility taken from processing, a 0.7 or 1.0 factor taken
 * from blocked and a flag that is false while either one is set. It also attaches a
 * ContactIdSignalAction that signals this contact's id. Anything thrown while building the item is
 * reported as InvitationInvalidSuccessItemUiModelException.instance.
 */
package app.invite.flow.emitter

import android.net.Uri
import android.view.View

import app.invitation.InvitationDataModel
import app.invitation.InvitationSuccessItemUiModel
import app.invite.flow.InviteViewModel
import app.invite.flow.displayName
import app.invitation.InvitationItemUiModel

import com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception.InvitationInvalidSuccessItemUiModelException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class SuccessItemUiModelEmitter(
        private val dataModel: InvitationDataModel,
        private val viewModel: InviteViewModel
) : v<InvitationItemUiModel> {
    override fun subscribe(emitter: t<InvitationItemUiModel>) {
        try {
            emitter.onSuccess(InvitationSuccessItemUiModel(
                    dataModel.displayName,
                    // a thumbnail that cannot be parsed leaves the photo empty
                    try {
                        Uri.parse(dataModel.photoThumbnail)
                    } catch (exception: Exception) {
                        null
                    },
                    when (dataModel.processing) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    },
                    when (dataModel.blocked) {
                        true -> 0.7F
                        else -> 1.0F
                    },
                    when {
                        // For example, processing false and blocked true give false; only false
                        // for both gives true.
                        dataModel.processing || dataModel.blocked -> false
                        else -> true
                    },
                    ContactIdSignalAction(viewModel, dataModel)
            ))
        } catch (exception: Exception) {
            emitter.onError(InvitationInvalidSuccessItemUiModelException.instance)
        }
    }
}
