package app.errors.silent

import io.reactivex.functions.BiFunction

internal class IndexClampFunction(private val viewModel: MerchantDetailViewModel) : BiFunction<Int, Int, Int> {
    // Applies the step only while the new index stays within the shop cards
    override fun apply(index: Int, next: Int): Int =
        when (next + index < viewModel.merchant.shopCards.size && next + index >= 0) {
            // With 3 cards, index 1 plus 1 gives 2, but index 2 plus 1 stays 2.
            true -> next + index
            else -> index
        }
}
