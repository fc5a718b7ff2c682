package app.settings.intent

import app.settings.viewmodel.SettingsViewModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.settings.exception.SettingsInvalidBlockedAreaCodesTextException

/**
 * Emitter used to transform a number of blocked area codes,
 * as described by [blockedCount], into a [String] that
 * describes such number.
 */
class BlockedAreaCodesTextEmitter(
	private val settings: SettingsViewModel,
	private val blockedCount: Int
) : f.b.v {

	override fun a(emitter: f.b.t) {
		try {
			val stringRes = R.string.settings_block_area_codes
			// blockedCount fills the resource's format argument, so a count of 3 appears as 3 in
			// the text.
			val text = settings.context.getString(stringRes, blockedCount)
			(emitter as f.b.b0.e.f.a.a_2).b(text)
		} catch (e: Exception) {
			(emitter as f.b.b0.e.f.a.a_2).d(SettingsInvalidBlockedAreaCodesTextException)
		}
	}
}
