/*
 * Builds an ACTION_VIEW Intent for the terms-of-service web page and emits it to the Single's
 * subscriber. If parsing the address or building the Intent throws, the cause is wrapped in
 * SettingsInvalidTermsOfServiceIntentException.
 */
package app.settings.intent

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri

import com.norratra.GabrielRobocallBlocker.ui.settings.exception.SettingsInvalidTermsOfServiceIntentException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

object TermsOfServiceIntentEmitter : SingleOnSubscribe<Intent> {

	override fun subscribe(emitter: SingleEmitter<Intent>) {
		try {
			val uri = Uri.parse("https://company.example/terms-of-service/")
			val intent = Intent(ACTION_VIEW, uri)
			emitter.onSuccess(intent)
		} catch (e: Exception) {
			emitter.onError(SettingsInvalidTermsOfServiceIntentException(e))
		}
	}
}
