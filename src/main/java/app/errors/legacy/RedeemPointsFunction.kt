/*
 * Asks the PlayFab interactor to redeem points for the purchase's shop card id and price for the
 * recipient's email, and the confirmation completes only when this does.
 */
package app.errors.legacy

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class RedeemPointsFunction(
    private val viewModel: GyftConfirmationViewModel
) : Function<Unit, CompletableSource> {

    override fun apply(input: Unit): CompletableSource = viewModel.playFabInteractor
        .redeemPoints(viewModel.gyftPurchase.shopCardId, viewModel.gyftPurchase.shopCardPrice,
            viewModel.gyftRecipient.email)
}
