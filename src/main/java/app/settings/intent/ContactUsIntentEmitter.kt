package app.settings.intent

import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri

import com.norratra.GabrielRobocallBlocker.ui.settings.exception.SettingsInvalidContactUsIntentException

/**
 * Emitter that instantiates an Android [Intent] object to
 * start an ACTION_VIEW activity to the contact-us help page.
 */
object ContactUsIntentEmitter : f.b.v {

	override fun a(emitter: f.b.t) {
		try {
			// The Intent only names a view action; which app opens the page is resolved when it is
			// started.
			val uri = Uri.parse("https://intercom.help/YOUR_INTERCOM_WORKSPACE/en/")
			val intent = Intent(ACTION_VIEW, uri)
			(emitter as f.b.b0.e.f.a.a_2).b(intent)
		} catch (e: Exception) {
			(emitter as f.b.b0.e.f.a.a_2).d(SettingsInvalidContactUsIntentException(e))
		}
	}
}
