package settings.areacodes.uimapping

import app.mapping.model.SettingsAreaCodesViewModel
import app.settings.areacodes.model.SettingsAreaCodesErrorItemUiModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.settings.areacodes.exception.SettingsAreaCodesInvalidErrorUiModelException

/**
 * Emitter that instantiates an instance of [SettingsAreaCodesErrorItemUiModel].
 */
class ErrorUiModelEmitter(private val viewModel: SettingsAreaCodesViewModel) : f.b.v {

	override fun a(emitter: f.b.t) {
		try {
			// The message is always the same generic error string, whatever went wrong.
			val message = viewModel.application.getString(R.string.error_unknown_error_occurred)
			// A click pushes Unit into retrySubject, so this item acts as a retry control.
			val clickListener = { viewModel.retrySubject.e(Unit) }
			val uiModel = SettingsAreaCodesErrorItemUiModel(message, clickListener)
			(emitter as f.b.b0.e.f.a.a_2).b(uiModel)
		} catch (e: Exception) {
			(emitter as f.b.b0.e.f.a.a_2).d(SettingsAreaCodesInvalidErrorUiModelException)
		}
	}
}
