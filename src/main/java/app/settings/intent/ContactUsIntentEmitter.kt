package app.settings.intent

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri

import com.norratra.GabrielRobocallBlocker.ui.settings.exception.SettingsInvalidContactUsIntentException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Emitter that instantiates an Android [Intent] object to
 * start an ACTION_VIEW activity to the contact-us help page.
 */
object ContactUsIntentEmitter : SingleOnSubscribe<Intent> {

	override fun subscribe(emitter: SingleEmitter<Intent>) {
		try {
			// The Intent only names a view action; which app opens the page is resolved when it is
			// started.
			val uri = Uri.parse("https://intercom.help/YOUR_INTERCOM_WORKSPACE/en/")
			val intent = Intent(ACTION_VIEW, uri)
			emitter.onSuccess(intent)
		} catch (e: Exception) {
			emitter.onError(SettingsInvalidContactUsIntentException(e))
		}
	}
}
