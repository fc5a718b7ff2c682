package app.errors.silent

import app.ixlenex.redeem.button.RedeemButtonUiModelSingle
import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard

internal class CardRedeemAction(
    private val viewModel: MerchantDetailViewModel, private val selectedCard: GyftShopCard
) : f.b.a0.f_2<Int, f.b.s<*>> {
    /**
     * A new redeem model is built for each points total, with the card fixed at construction.
     */
    override fun f(totalPoints: Int): f.b.s<*> = f.b.b0.e.f.a(
        RedeemButtonUiModelSingle(viewModel, selectedCard, totalPoints)
    )
        .m(f.b.b0.e.f.m.a)
}
