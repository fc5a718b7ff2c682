/*
 * Builds the redeem button text and enabled state for the selected shop card, reading the string
 * resource through the detail screen view model's context.
 */
package app.ixlenex.redeem.button

import app.errors.silent.MerchantDetailViewModel
import app.ixlenex.redeem.model.RedeemButtonUiModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftpurchaseamount.exception.GyftPurchaseAmountBadRedeemButtonTitleUiException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class RedeemButtonUiModelSingle(
    private val screenContext: MerchantDetailViewModel,
    private val selectedShopCard: GyftShopCard,
    private val userPoints: Int
) : SingleOnSubscribe<RedeemButtonUiModel> {

    override fun subscribe(emitter: SingleEmitter<RedeemButtonUiModel>) {
        try {

            val buttonText = screenContext.context.getString(R.string.gyft_purchase_amount_button_redeem, selectedShopCard.price.toInt())

            // Uses the same points rule as RedeemButtonEnabledSingle without the position check,
            // so a price of 5 needs at least 500 points.
            val isButtonEnabled = userPoints >= selectedShopCard.price * 100

            emitter.onSuccess(RedeemButtonUiModel(buttonText, isButtonEnabled))
        } catch (e: Exception) {
            // Any exception, whether from formatting the text or from the comparison, is replaced
            // by the one bad-title exception, so the original cause is not passed on.
            emitter.onError(GyftPurchaseAmountBadRedeemButtonTitleUiException)
        }
    }

}
