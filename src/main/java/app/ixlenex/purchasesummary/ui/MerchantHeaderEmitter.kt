package app.ixlenex.purchasesummary.ui

import app.ixlenex.purchasesummary.item.PurchaseSummaryItem
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import f.b.b0.e.f.a.a_2
import f.b.t
import f.b.v

class MerchantHeaderEmitter(private val gyftPurchase: GyftPurchase) : v<Any> {

    override fun a(emitter: t<Any>) {
        // A failure while reading the purchase goes to the emitter instead of being thrown.
        try {
            val imageUrl = gyftPurchase.merchantIconUrl
            val merchantName = gyftPurchase.merchantName
            // Unlike the amount text this has no ".00": 25 becomes "$25".
            val merchantPrice = "\$" + gyftPurchase.shopCardPrice.toInt()
            val merchantHeaderUiModel = PurchaseSummaryItem(
                    imageUrl,
                    merchantName,
                    merchantPrice
            )
            (emitter as a_2<Any>).b(merchantHeaderUiModel)
        } catch (error: Exception) {
            (emitter as a_2<Any>).d(error)
        }
    }

}
