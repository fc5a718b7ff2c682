/*
 * Builds, on subscription, an SMS intent addressed to the phone number in args. Its message body
 * embeds the invitation deep link through a string resource. Any failure, such as a short array or
 * elements of the wrong type, is replaced by
 * InvitationInvalidDeepLinkMessageIntentException.instance, so the original cause is dropped.
 */
package app.invite.flow.emitter

import android.content.Intent
import android.net.Uri

import app.invite.flow.InviteViewModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception.InvitationInvalidDeepLinkMessageIntentException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class DeepLinkMessageIntentEmitter(
        private val args: Array<Any>,
        private val viewModel: InviteViewModel
) : v<Intent> {
    // args holds the phone number first and the invitation deep link second
    override fun subscribe(emitter: t<Intent>) {
        try {
            emitter.onSuccess(Intent(Intent.ACTION_SENDTO).apply {
                // A null number still parses, because string concatenation turns it into
                // "smsto:null".
                data = Uri.parse("smsto:" + (args[0] as String?))
                putExtra(
                        "sms_body",
                        viewModel.context.getString(
                                R.string.text_message_team_invitation_deep_link,
                                (args[1] as Uri).toString()
                        )
                )
            })
        } catch (exception: Exception) {
            emitter.onError(InvitationInvalidDeepLinkMessageIntentException.instance)
        }
    }
}
