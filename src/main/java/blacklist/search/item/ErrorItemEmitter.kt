/*
 * Emits one error row whose text is the app's unknown-error string and whose retry action is an
 * UpdateNotifier. When that action is invoked, it pushes Unit onto the view model's retry subject.
 */
package blacklist.search.item

import android.app.Application
import app.blacklist.viewmodel.BlacklistViewModel
import blacklist.search.model.BlacklistUiModel
import blacklist.search.model.BlacklistErrorItemUiModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.search.blacklist.exception.BlacklistInvalidErrorUiModelException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

/**
 * Class to emit [BlacklistErrorItemUiModel] item
 */
class ErrorItemEmitter(private val presenter: BlacklistViewModel): v<BlacklistUiModel> {
    override fun subscribe(emitter: t<BlacklistUiModel>) {
        try {
            // Emit a simple error message to the user
            emitter.onSuccess(BlacklistErrorItemUiModel(
                    presenter.getApplication<Application>().getString(R.string.error_unknown_error_occurred),
                    UpdateNotifier(presenter)
            ))
        } catch (e: Exception) {
            // Any failure while reading the string resource or building the item fails the Single
            // with this fixed exception, and the caught one is discarded.
            emitter.onError(BlacklistInvalidErrorUiModelException)
        }
    }
}
