/*
 * Emits a redeem button style from the list position, item count, user points and selected card
 * price, and any exception is passed to the emitter as an error.
 */
package app.ixlenex.redeem.button

import app.ixlenex.redeem.model.ButtonStyle
import com.norratra.GabrielRobocallBlocker.service.model.GyftShopCard
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class RedeemButtonEnabledSingle(
    private val position: Int,
    private val itemCount: Int,
    private val userPoints: Int,
    private val selectedShopCard: GyftShopCard
) : SingleOnSubscribe<ButtonStyle> {

    override fun subscribe(emitter: SingleEmitter<ButtonStyle>) {
        try {
            // Despite its name, this is true for every position before the last item: with 5
            // items, positions 0 to 3 pass and 4 fails.
            val isAdapterPositionLast = position < itemCount - 1

            // The card price is scaled by 100 to compare with points, so a price of 10 needs at
            // least 1000 points.
            val isButtonEnabled = isAdapterPositionLast && userPoints >= selectedShopCard.price * 100

            val buttonAlpha = if (isButtonEnabled) 1.0f else 0.5f

            emitter.onSuccess(ButtonStyle(buttonAlpha, isButtonEnabled))
        } catch (e: Exception) { emitter.onError(e) }
    }

}
