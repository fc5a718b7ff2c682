/*
 * Builds an SMS intent whose body carries a deep link, and emits it through an RxJava single
 * source only when some installed app can handle it.
 */
package favorites.add.single

import android.content.Intent
import android.net.Uri
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.settings.favorites.add.exception.AddFavoriteInvalidDeepLinkException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v
import app.association.sync.AssociationViewModel as AddFavoriteViewModel

class DeepLinkIntentSingle(
    val context: AddFavoriteViewModel,
    val uri: Uri,
    val phone: String
) : v<Intent> {

    override fun subscribe(emitter: t<Intent>) {
        try {
            // Create message
            val message = context.application.getString(R.string.text_message_favorites_deep_link, uri.toString())

            // Open SMS
            val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                // The smsto scheme with the phone number addresses the message to that recipient.
                data = Uri.parse("smsto:$phone")
                putExtra("sms_body", message)
            }

            // Emit intent...if it is viable
            if (smsIntent.resolveActivity(context.application.packageManager) == null) throw RuntimeException()
            emitter.onSuccess(smsIntent)
        } catch (e: Exception) {
            // A missing string resource, a parse error and the unresolvable-intent case above all
            // surface as the same invalid deep link error.
            emitter.onError(AddFavoriteInvalidDeepLinkException)
        }
    }
}
