/*
 * Builds an SMS intent addressed to the normalized phone number, whose body is a localized message
 * containing the deep-link URI, and emits it on subscription.
 */
package app.channel.handlers2

import android.content.Intent
import android.net.Uri
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToCreateAddFavoriteDeepLinkException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FavoriteSmsIntentEmitter(
        val database: ChannelViewModel,
        val uri: Uri,
        val normalizedPhone: String) : SingleOnSubscribe<Intent> {
    override fun subscribe(emitter: SingleEmitter<Intent>) {
        try {
            val text = database.application.getString(R.string.text_message_favorites_deep_link, uri.toString())
            val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                this.data = Uri.parse("smsto:$normalizedPhone")
                this.putExtra("sms_body", text)
            }
            emitter.onSuccess(smsIntent)
        } catch (ex: Exception) {
            // Any failure while building, such as a missing string resource, is reported as the
            // fixed MainViewModelUnableToCreateAddFavoriteDeepLinkException, so the original cause
            // is not passed on.
            emitter.onError(MainViewModelUnableToCreateAddFavoriteDeepLinkException)
        }
    }
}
