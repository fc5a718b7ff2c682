/*
 * Builds the error row for the area-codes list: a localized unknown-error message plus a click
 * action that pushes Unit into the view model's retrySubject. Any exception while building it
 * becomes SettingsAreaCodesInvalidErrorUiModelException, and the original cause is not kept.
 */
package settings.areacodes.uimapping

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.mapping.model.SettingsAreaCodesViewModel
import app.settings.areacodes.model.SettingsAreaCodesErrorItemUiModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.settings.areacodes.exception.SettingsAreaCodesInvalidErrorUiModelException

/**
 * Emitter that instantiates an instance of [SettingsAreaCodesErrorItemUiModel].
 */
class ErrorUiModelEmitter(private val viewModel: SettingsAreaCodesViewModel) : SingleOnSubscribe<Any> {

	override fun subscribe(emitter: SingleEmitter<Any>) {
		try {
			val message = viewModel.application.getString(R.string.error_unknown_error_occurred)
			// The lambda runs on each click, not now, so every tap emits one more Unit.
			val clickListener = { viewModel.retrySubject.onNext(Unit) }
			val uiModel = SettingsAreaCodesErrorItemUiModel(message, clickListener)
			emitter.onSuccess(uiModel)
		} catch (e: Exception) {
			emitter.onError(SettingsAreaCodesInvalidErrorUiModelException)
		}
	}
}
