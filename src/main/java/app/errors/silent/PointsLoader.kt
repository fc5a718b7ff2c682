package app.errors.silent

import app.ixlenex.redeem.button.RedeemButtonAlphaSingle

/**
 * Builds the redeem button alpha model for each emitted shop card index.
 */
internal class PointsLoader(private val viewModel: MerchantDetailViewModel) : f.b.a0.f_2<Int, f.b.s<*>> {
    override fun f(index: Int): f.b.s<*> =
        f.b.b0.e.f.a(RedeemButtonAlphaSingle(index))
            .d(AlphaUiModelMapper)
            .m(f.b.b0.e.f.m.a)
}
