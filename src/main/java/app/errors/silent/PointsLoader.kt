/*
 * Builds the redeem-button alpha Single from the shop card index alone. Errors go to
 * VoidErrorConsumer and are then replaced by a never-emitting Single.
 */
package app.errors.silent

import io.reactivex.Single
import io.reactivex.functions.Function
import app.ixlenex.redeem.button.RedeemButtonAlphaSingle

internal class PointsLoader(private val viewModel: MerchantDetailViewModel) : Function<Int, Single<*>> {
    override fun apply(index: Int): Single<*> =
        Single.create(RedeemButtonAlphaSingle(index))
            .doOnError(VoidErrorConsumer.INSTANCE)
            .onErrorResumeNext(Single.never())
}
