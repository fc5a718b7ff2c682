/*
 * List item for an email address and icon resource, with a check callback that stays NoOpCallback
 * unless supplied.
 */
package app.ixlenex.purchasesummary.item

import androidx.annotation.DrawableRes

// checkAction takes no part in equals, hashCode and toString.
internal data class PurchaseAccountEmailItem(
    val emailText: String,
    @DrawableRes val controlImageResource: Int
) : PurchaseAccountItem() {
    var checkAction: () -> Unit = NoOpCallback

    /**
     * Assigns the callback after the primary constructor runs, so equal text and icon still make
     * items equal.
     */
    constructor(
        emailText: String,
        controlImageResource: Int,
        checkAction: () -> Unit
    ) : this(emailText, controlImageResource) {
        this.checkAction = checkAction
    }

    override fun toString(): String =
        "GyftPurchaseAccountEmailItemUiModel(emailText=$emailText, controlImageResource=$controlImageResource)"
}
