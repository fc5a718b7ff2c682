/*
 * Looks up the shop card at an index; indexes come from the clamp, so they stay in range once the
 * list has a card.
 */
package app.errors.silent

import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard

internal class ShopCardAtIndex(
    private val viewModel: MerchantDetailViewModel
) : Function<Int, GyftShopCard> {
    override fun apply(index: Int): GyftShopCard =
        viewModel.merchant.shopCards[index]
}
