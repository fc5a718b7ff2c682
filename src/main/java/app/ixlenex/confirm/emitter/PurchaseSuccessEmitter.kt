/*
 * Builds the success screen model for one gift purchase and hands it to a Single. The model holds
 * the merchant icon and name, the price and the given quantity.
 */
package app.ixlenex.confirm.emitter

import app.ixlenex.confirm.model.SuccessUiModel
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class PurchaseSuccessEmitter (

    /*required*/ private val gyftPurchase: GyftPurchase,

    /*required*/ private val quantity: Int

): v<SuccessUiModel> {

    override fun subscribe(t: t<SuccessUiModel>) = try {

        // toInt() drops any fraction, so a price of 25.99 shows as "$25". The doubled dollar sign
        // gives a literal "$" before the template.
        t .onSuccess(SuccessUiModel(
                iconUrl = gyftPurchase.merchantIconUrl,
                nameText = gyftPurchase.merchantName,
                amountText = "$${gyftPurchase.shopCardPrice.toInt()}",
                pointsText = "$quantity"))

    } catch (exception: Exception) { t.onError(exception) }
}
