package app.errors.silent

internal class IndexClampFunction(private val viewModel: MerchantDetailViewModel) : f.b.a0.b_2<Int, Int, Int> {
    // Applies the step only while the new index stays within the shop cards
    override fun a(index: Int, next: Int): Int =
        when (next + index < viewModel.merchant.shopCards.size && next + index >= 0) {
            // With 3 cards, index 1 plus 1 gives 2, but index 2 plus 1 stays 2.
            true -> next + index
            else -> index
        }
}
