package app.errors.silent

import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard

internal class CardSelectedAction(private val viewModel: MerchantDetailViewModel) : f.b.a0.f_2<GyftShopCard, f.b.s<*>> {
    /**
     * Combines the chosen card with the shared points total to build the redeem model.
     */
    override fun f(selectedShopCard: GyftShopCard): f.b.s<*> {
        return viewModel.pointsFlowable
            .k()
            .g(CardRedeemAction(viewModel, selectedShopCard))
    }
}
