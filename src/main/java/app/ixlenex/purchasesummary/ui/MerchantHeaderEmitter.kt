/*
 * Builds the merchant header PurchaseSummaryItem from a purchase's icon URL, name and price and
 * emits it. Any exception while reading or building the item is sent to onError.
 */
package app.ixlenex.purchasesummary.ui

import app.ixlenex.purchasesummary.item.PurchaseSummaryItem
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class MerchantHeaderEmitter(private val gyftPurchase: GyftPurchase) : v<Any> {

    override fun subscribe(emitter: t<Any>) {
        try {
            val imageUrl = gyftPurchase.merchantIconUrl
            val merchantName = gyftPurchase.merchantName
            // Shows only the whole number from toInt() after a dollar sign, with no ".00" suffix;
            // a toInt() value of 25 gives "$25".
            val merchantPrice = "\$" + gyftPurchase.shopCardPrice.toInt()
            val merchantHeaderUiModel = PurchaseSummaryItem(
                    imageUrl,
                    merchantName,
                    merchantPrice
            )
            emitter.onSuccess(merchantHeaderUiModel)
        } catch (error: Exception) {
            emitter.onError(error)
        }
    }

}
