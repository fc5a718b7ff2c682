/*
 * Builds the error item for the whitelist: the localized unknown-error text plus a retry action
 * that emits on the view model's retry subject.
 */
package app.ui.search.whitelist.mapper

import app.mapping.store.WhitelistViewModel
import app.ui.search.whitelist.model.WhitelistErrorItemUiModel
import app.ui.search.whitelist.model.WhitelistItemUiModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.search.whitelist.exception.WhitelistInvalidErrorUiModelException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class BuildErrorItemOnSubscribe(private val whitelistViewModel: WhitelistViewModel) :
  SingleOnSubscribe<WhitelistItemUiModel> {
  override fun subscribe(emitter: SingleEmitter<WhitelistItemUiModel>) {
    try {
      emitter.onSuccess(
        WhitelistErrorItemUiModel(
          whitelistViewModel.app.getString(R.string.error_unknown_error_occurred),
          RetryWhitelistAction(whitelistViewModel)
        )
      )
    } catch (e: Exception) {
      // Any failure while reading the string resource or building the model is reported as
      // WhitelistInvalidErrorUiModelException instead of escaping subscribe.
      emitter.onError(WhitelistInvalidErrorUiModelException)
    }
  }
}
