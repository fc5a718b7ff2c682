package app.settings.intent

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri

import com.norratra.GabrielRobocallBlocker.ui.settings.exception.SettingsInvalidTermsOfServiceIntentException

object TermsOfServiceIntentEmitter : f.b.v {

	override fun a(emitter: f.b.t) {
		try {
			// A failure here is passed on wrapped with its cause e, not as a bare exception
			// object.
			val uri = Uri.parse("https://company.example/terms-of-service/")
			val intent = Intent(ACTION_VIEW, uri)
			(emitter as f.b.b0.e.f.a.a_2).b(intent)
		} catch (e: Exception) {
			(emitter as f.b.b0.e.f.a.a_2).d(SettingsInvalidTermsOfServiceIntentException(e))
		}
	}
}
