/*
 * For each selected shop card, this takes the first value of the shared points stream and hands
 * it, with the card, to CardRedeemAction.
 */
package app.errors.silent

import io.reactivex.Single
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard

internal class CardSelectedAction(private val viewModel: MerchantDetailViewModel) : Function<GyftShopCard, Single<*>> {
    override fun apply(selectedShopCard: GyftShopCard): Single<*> {
        return viewModel.pointsFlowable
            .firstOrError()
            .flatMap(CardRedeemAction(viewModel, selectedShopCard))
    }
}
