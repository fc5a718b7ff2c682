/*
 * Emits one error list item with the generic unknown-error text and a retry action bound to this
 * view model. Any failure while building it is reported as
 * ReferralsInvalidErrorItemUiModelException.
 */
package app.referrals.items

import app.referrals.viewmodel.ReferralsViewModel
import app.referrals.model.ReferralsErrorItemUiModel
import app.referrals.model.ReferralsUiModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception.ReferralsInvalidErrorItemUiModelException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class ErrorItemUiModelSingle(
    private val viewModel: ReferralsViewModel) : v<ReferralsUiModel> {
    override fun subscribe(emitter: t<ReferralsUiModel>) {
        try {

            // Each subscription creates a new EmitUnitAction, but the item's equality ignores the
            // action, so two such items still compare equal.
            emitter.onSuccess(ReferralsErrorItemUiModel(viewModel.context.getString(
                R.string.error_unknown_error_occurred), EmitUnitAction(viewModel)))
        } catch (e: Exception) {
            emitter.onError(ReferralsInvalidErrorItemUiModelException)
        }
    }
}
