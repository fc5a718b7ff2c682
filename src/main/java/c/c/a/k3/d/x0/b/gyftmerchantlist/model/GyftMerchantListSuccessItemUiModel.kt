package c.c.a.k3.d.x0.b.gyftmerchantlist.model

import android.graphics.drawable.Drawable

/**
 * UI model for displaying successful items in the merchants list.
 *
 * @property backgroundDrawable Drawable to be displayed in the background of successful items.
 *                              Changes according to whether the item is highlighted or not.
 * @property iconUrl URL of the merchant's icon.
 * @property nameText Name of the merchant.
 * @property valueText Value info of the merchant.
 * @property selectAction Action that is invoked when the user selects this merchant from the list.
 */
internal class GyftMerchantListSuccessItemUiModel(
        val backgroundDrawable: Drawable,
        val iconUrl: String,
        val nameText: String,
        val valueText: String) :
        GyftMerchantListUiModel() {

    /**
     * Defaults to DefaultSelectAction. The secondary constructor replaces it.
     */
    var selectAction: () -> Unit = DefaultSelectAction

    constructor(backgroundDrawable: Drawable,
                iconUrl: String,
                nameText: String,
                valueText: String,
                selectAction: () -> Unit) : this(backgroundDrawable, iconUrl, nameText, valueText) {
        this.selectAction = selectAction
    }
    
    /**
     * Compares only the four visible fields. selectAction is left out, so items differing only in
     * their action are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GyftMerchantListSuccessItemUiModel) {
            return false
        }
        // Drawables are compared with their own equals.
        if (this.backgroundDrawable != other.backgroundDrawable) {
            return false
        }
        if (this.iconUrl != other.iconUrl) {
            return false
        }
        if (this.nameText != other.nameText) {
            return false
        }
        if (this.valueText != other.valueText) {
            return false
        }
        return true
    }
    
    /**
     * Uses the same four fields as equals, so equal items share a hash. Each step multiplies by 31
     * before adding the next field.
     */
    override fun hashCode(): Int {
        var result = backgroundDrawable.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + nameText.hashCode()
        result = 31 * result + valueText.hashCode()
        return result
    }

    /**
     * Leaves out selectAction, matching equals and hashCode.
     */
    override fun toString(): String {
        return "GyftMerchantListSuccessItemUiModel(backgroundDrawable=" + backgroundDrawable +
                ", iconUrl=" + iconUrl + ", nameText=" + nameText + ", valueText=" + valueText + ')'
    }
}
