package settings.areacodes.uimapping

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.settings.areacodes.model.SettingsAreaCodesDataModel

import com.norratra.GabrielRobocallBlocker.ui.settings.areacodes.exception.SettingsAreaCodesInvalidDataModelException

/**
 * Emitter that builds a [SettingsAreaCodesDataModel] from [args]:
 * the area code first, then whether it is being processed.
 */
class AreaCodeDataEmitter(private val args: Array<out Any?>) : SingleOnSubscribe<SettingsAreaCodesDataModel> {

	override fun subscribe(emitter: SingleEmitter<SettingsAreaCodesDataModel>) {
		try {
			// args must hold a String at index 0 and a Boolean at index 1; a short array or wrong
			// type ends in the catch.
			val code = args[0] as String
			val processing = args[1] as Boolean
			val dataModel = SettingsAreaCodesDataModel(code, processing)
			emitter.onSuccess(dataModel)
		} catch (e: Exception) {
			emitter.onError(SettingsAreaCodesInvalidDataModelException)
		}
	}
}
