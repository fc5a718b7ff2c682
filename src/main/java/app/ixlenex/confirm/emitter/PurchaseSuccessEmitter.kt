package app.ixlenex.confirm.emitter

import app.ixlenex.confirm.model.SuccessUiModel
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import f.b.t
import f.b.v

class PurchaseSuccessEmitter (

    /*required*/ private val gyftPurchase: GyftPurchase,

    /*required*/ private val quantity: Int

): v<SuccessUiModel> {

    override fun a(t: t<SuccessUiModel>) = try {

        // toInt() truncates rather than rounds, so a price of 24.99 shows as "$24"; the first "$"
        // is literal text before the template.
        t .b(SuccessUiModel(
                iconUrl = gyftPurchase.merchantIconUrl,
                nameText = gyftPurchase.merchantName,
                amountText = "$${gyftPurchase.shopCardPrice.toInt()}",
                pointsText = "$quantity"))

    } catch (exception: Exception) { t.d(exception) }
}
