/*
 * Builds the next-button Single from the index, the number of shop cards, the points total and the
 * card at that index. Errors go to VoidErrorConsumer, then become a Single that never emits.
 */
package app.errors.silent

import io.reactivex.Single
import io.reactivex.functions.Function
import app.ixlenex.redeem.button.RedeemButtonEnabledSingle

internal class NextButtonMapper(
    private val viewModel: MerchantDetailViewModel,
    private val index: Int
) : Function<Int, Single<*>> {
    override fun apply(totalPoints: Int): Single<*> {
        return Single.create(
            RedeemButtonEnabledSingle(
                index,
                viewModel.merchant.shopCards.size,
                totalPoints,
                viewModel.merchant.shopCards[index]
            )
        ).doOnError(VoidErrorConsumer.INSTANCE)
            .onErrorResumeNext(Single.never())
    }
}
