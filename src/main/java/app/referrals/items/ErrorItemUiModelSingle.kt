package app.referrals.items

import app.referrals.viewmodel.ReferralsViewModel
import app.referrals.model.ReferralsErrorItemUiModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception.ReferralsInvalidErrorItemUiModelException

import f.b.b0.e.f.a.a_2
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

/**
 * Builds an error row with the generic unknown-error text and EmitUnitAction as its retry. Any
 * failure becomes ReferralsInvalidErrorItemUiModelException.
 */
class ErrorItemUiModelSingle(
    private val viewModel: ReferralsViewModel) : v<ReferralsErrorItemUiModel> {
    override fun subscribe(emitter: t<ReferralsErrorItemUiModel>) {
        try {
            emitter as a_2

            emitter.onSuccess(ReferralsErrorItemUiModel(viewModel.context.getString(
                R.string.error_unknown_error_occurred), EmitUnitAction(viewModel)))
        } catch (e: Exception) {
            emitter.onError(ReferralsInvalidErrorItemUiModelException)
        }
    }
}
