/*
 * Turns one area-code data model into its row UI model: the code in parentheses, a progress
 * indicator and a delete control with opposite visibilities, and a delete action. Any exception
 * while building it becomes SettingsAreaCodesInvalidSuccessUiModelException.
 */
package settings.areacodes.uimapping

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import android.view.View.GONE
import android.view.View.VISIBLE

import app.mapping.model.SettingsAreaCodesViewModel
import app.settings.areacodes.model.SettingsAreaCodesDataModel
import app.settings.areacodes.model.SettingsAreaCodesSuccessItemUiModel

import com.norratra.GabrielRobocallBlocker.ui.settings.areacodes.exception.SettingsAreaCodesInvalidSuccessUiModelException

/**
 * Emitter that transforms an instance of [SettingsAreaCodesDataModel] into
 * an instance of [SettingsAreaCodesSuccessItemUiModel].
 */
class SuccessUiModelEmitter(
	private val dataModel: SettingsAreaCodesDataModel,
	private val viewModel: SettingsAreaCodesViewModel
) : SingleOnSubscribe<Any> {

	override fun subscribe(emitter: SingleEmitter<Any>) {
		try {
			// For example, code 212 is shown as (212).
			val code = dataModel.code.run { "($this)" }
			// While processing is true the progress shows and delete hides, and the reverse
			// otherwise, so exactly one of the two is visible.
			val progressVisibility = dataModel.processing.run {
				when (this) {
					true -> VISIBLE
					false -> GONE
				}
			}
			val deleteVisibility = dataModel.processing.run {
				when (this) {
					true -> GONE
					false -> VISIBLE
				}
			}
			// Each click sends the raw code, not the parenthesized text, to deleteSubject.
			val clickListener = { viewModel.deleteSubject.onNext(dataModel.code) }
			val uiModel = SettingsAreaCodesSuccessItemUiModel(
				code,
				progressVisibility, deleteVisibility,
				clickListener
			)
			emitter.onSuccess(uiModel)
		} catch (e: Exception) {
			emitter.onError(SettingsAreaCodesInvalidSuccessUiModelException)
		}
	}
}
