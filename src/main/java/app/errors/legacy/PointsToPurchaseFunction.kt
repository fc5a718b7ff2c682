/*
 * Builds the success UI single from the loaded points and the view model's purchase.
 */
package app.errors.legacy

import app.ixlenex.confirm.emitter.PurchaseSuccessEmitter
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class PointsToPurchaseFunction(
    private val viewModel: GyftConfirmationViewModel
) : Function<Int, SingleSource<out Any>> {

    override fun apply(initialPoints: Int): SingleSource<out Any> {

        // The loaded points go in as quantity, and the emitter runs on each subscription on the
        // computation thread set by ProcessFlowFunction.
        val successEmitter = PurchaseSuccessEmitter(gyftPurchase = viewModel.gyftPurchase, quantity = initialPoints)

        return Single.create(successEmitter)
    }

}
