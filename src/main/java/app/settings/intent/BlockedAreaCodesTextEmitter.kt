package app.settings.intent

import app.settings.viewmodel.SettingsViewModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.settings.exception.SettingsInvalidBlockedAreaCodesTextException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Emitter used to transform a number of blocked area codes,
 * as described by [blockedCount], into a [String] that
 * describes such number.
 */
class BlockedAreaCodesTextEmitter(
	private val settings: SettingsViewModel,
	private val blockedCount: Int
) : SingleOnSubscribe<String> {

	override fun subscribe(emitter: SingleEmitter<String>) {
		try {
			val stringRes = R.string.settings_block_area_codes
			// blockedCount fills the resource's format argument, so a count of 3 appears as 3 in
			// the text.
			val text = settings.context.getString(stringRes, blockedCount)
			emitter.onSuccess(text)
		} catch (e: Exception) {
			emitter.onError(SettingsInvalidBlockedAreaCodesTextException)
		}
	}
}
