/*
 * The success screen's model, holding four display strings. Equality, hashing and toString are
 * written by hand over all four fields.
 */
package app.ixlenex.confirm.model

class SuccessUiModel (

        /*provided*/ val iconUrl: String,

        /*provided*/ val nameText: String,

        /*provided*/ val amountText: String,

        /*provided*/ val pointsText: String

) : UiModel() {

    /**
     * Compares every field in order and returns false at the first mismatch. Two separate
     * instances with equal strings count as equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is SuccessUiModel) return false

        if (iconUrl != other.iconUrl) return false

        if (nameText != other.nameText) return false

        if (amountText != other.amountText) return false

        if (pointsText != other.pointsText) return false

        return true
    }

    /**
     * Folds each field in with a multiplier of 31, so the order of fields changes the result. For
     * example, swapping nameText and amountText gives a different hash.
     */
    override fun hashCode() = ((iconUrl.hashCode() * 31 +
            nameText.hashCode()) * 31 +
            amountText.hashCode()) * 31 +
            pointsText.hashCode()

    /**
     * The printed label differs from the class name, so search logs for this label rather than for
     * SuccessUiModel.
     */
    override fun toString() = StringBuilder("GiftPurchaseConfirmationSuccessUiModel")
            .append("(iconUrl=").append(iconUrl)
            .append(", nameText=").append(nameText)
            .append(", amountText=").append(amountText)
            .append(", pointsText=").append(pointsText)
            .append(")")
            .toString()
}
