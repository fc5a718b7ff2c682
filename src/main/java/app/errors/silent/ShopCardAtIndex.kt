package app.errors.silent

import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard

internal class ShopCardAtIndex(
    private val viewModel: MerchantDetailViewModel
) : f.b.a0.f_2<Int, GyftShopCard> {
    /**
     * Indexes directly; an index outside shopCards throws an IndexOutOfBoundsException.
     */
    override fun f(index: Int): GyftShopCard =
        viewModel.merchant.shopCards[index]
}
