/*
 * Builds an SMS compose intent addressed to an association's phone. The message text comes from a
 * string resource formatted with a deep link URI, and the intent is emitted through a Single.
 */
package app.channel.handlers2

import android.content.Intent
import android.net.Uri
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToCreateInviteFriendDeepLinkException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe

// Single source that emits an SMS intent carrying the invite friend deep link
// or errors
class InviteFriendIntentEmitter(
    private val context: ChannelViewModel,
    private val uri: Uri,
    private val association: Association
) : SingleOnSubscribe<Intent> {

    override fun subscribe(emitter: t<Intent>) {
        try {
            // The URI is passed in its string form as the format argument of the referral
            // resource.
            context.context.getString(
                R.string.text_message_referral_deep_link,
                uri.toString()
            ).let { msg ->
                Intent(Intent.ACTION_SENDTO).apply {
                    // ACTION_SENDTO with an smsto scheme URI targets that number for an SMS app.
                    data = Uri.parse("smsto:${association.phone}")
                    // sms_body is the extra that SMS apps read as the prefilled message text.
                    putExtra("sms_body", msg)
                }
            }.apply (emitter::onSuccess)
        } catch (e: Exception) {
            // Any failure is replaced by the same exception object, so the original cause is not
            // passed on.
            emitter.onError(MainViewModelUnableToCreateInviteFriendDeepLinkException)
        }
    }
}
