package app.errors.silent

import app.ixlenex.redeem.button.RedeemButtonEnabledSingle

internal class NextButtonMapper(
    private val viewModel: MerchantDetailViewModel,
    private val index: Int
) : f.b.a0.f_2<Int, f.b.s<*>> {
    override fun f(totalPoints: Int): f.b.s<*> {
        return f.b.b0.e.f.a(
            RedeemButtonEnabledSingle(
                index,
                viewModel.merchant.shopCards.size,
                totalPoints,
                viewModel.merchant.shopCards[index]
            )
        ).d(NextButtonUiModelMapper)
            .m(f.b.b0.e.f.m.a)
    }
}
