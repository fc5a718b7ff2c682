/*
 * Account-controls list item holding an icon resource, with check and add-email callbacks that
 * default to no-ops.
 */
package app.ixlenex.purchasesummary.item

import androidx.annotation.DrawableRes

// Only controlImageResource takes part in equals, hashCode and toString.
internal data class PurchaseAccountControlsItem(
    @DrawableRes val controlImageResource: Int
) : PurchaseAccountItem() {
    var checkAction: () -> Unit = NoOpAction
    var addEmailAction: (String) -> Unit = NoOpStringAction

    /**
     * Sets both callbacks after the primary constructor runs, so two items with the same icon
     * compare equal whichever callbacks they hold.
     */
    constructor(
        controlImageResource: Int,
        checkAction: () -> Unit,
        addEmailAction: (String) -> Unit
    ) : this(controlImageResource) {
        this.checkAction = checkAction
        this.addEmailAction = addEmailAction
    }

    override fun toString(): String =
        "GyftPurchaseAccountControlsItemUiModel(controlImageResource=$controlImageResource)"
}
