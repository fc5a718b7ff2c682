/*
 * Builds the purchase amount text from shopCardPrice and emits it as the Single's success value.
 */
package app.ixlenex.purchasesummary.ui

import app.util.GeneralHelpers
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class GyftPurchaseAmountEmitter(private val gyftPurchase: GyftPurchase) : v<String> {

    override fun subscribe(emitter: t<String>) {
        // Passes '$', the price's toInt() value and ".00" to appendIntAndString, so any cents in
        // shopCardPrice are not carried into the text. There is no try/catch here, so errors are
        // not routed to onError.
        val amount = GeneralHelpers.appendIntAndString(
                StringBuilder().append('$'),
                gyftPurchase.shopCardPrice.toInt(),
                ".00"
        )
        emitter.onSuccess(amount)
    }

}
