package app.ixlenex.purchasesummary.ui

import app.util.GeneralHelpers
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import f.b.b0.e.f.a.a_2
import f.b.t
import f.b.v

class GyftPurchaseAmountEmitter(private val gyftPurchase: GyftPurchase) : v<String> {

    override fun a(emitter: t<String>) {
        // The price is shown as a whole number plus ".00": 25 becomes "$25.00".
        val amount = GeneralHelpers.appendIntAndString(
                StringBuilder().append('$'),
                gyftPurchase.shopCardPrice.toInt(),
                ".00"
        )
        (emitter as a_2<String>).b(amount)
    }

}
