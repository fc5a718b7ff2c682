/*
 * Emits a button style that is enabled at full opacity when points are positive and disabled at
 * half opacity otherwise, so zero and negative points both give 0.5.
 */
package app.ixlenex.redeem.button

import app.ixlenex.redeem.model.ButtonStyle
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class RedeemButtonAlphaSingle(private val points: Int) : SingleOnSubscribe<ButtonStyle> {

    override fun subscribe(emitter: SingleEmitter<ButtonStyle>) {
        val buttonAlpha = if (points > 0) 1.0f else 0.5f

        emitter.onSuccess(ButtonStyle(buttonAlpha, points > 0))
    }

}
