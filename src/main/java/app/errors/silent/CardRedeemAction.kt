/*
 * Maps the current points total to the redeem-button Single for the selected card. Any error is
 * replaced by a Single that never emits, so no error reaches the outer stream.
 */
package app.errors.silent

import io.reactivex.Single
import io.reactivex.functions.Function
import app.ixlenex.redeem.button.RedeemButtonUiModelSingle
import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard

internal class CardRedeemAction(
    private val viewModel: MerchantDetailViewModel, private val selectedCard: GyftShopCard
) : Function<Int, Single<*>> {
    override fun apply(totalPoints: Int): Single<*> = Single.create(
        RedeemButtonUiModelSingle(viewModel, selectedCard, totalPoints)
    )
        .onErrorResumeNext(Single.never())
}
