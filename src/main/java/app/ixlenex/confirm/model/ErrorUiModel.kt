/*
 * The error screen's model: a description, a button title and the click action for that button.
 */
package app.ixlenex.confirm.model

class ErrorUiModel (

    /*provided*/ val descriptionText: String,

    /*provided*/ val actionTitle: String,

    /*injected*/ var action: () -> Unit

) : UiModel() {

    /**
     * Only the two texts count for equality, so two models that differ only in action are equal.
     * Their hash codes then match as well.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ErrorUiModel) return false

        if (descriptionText != other.descriptionText) return false

        if (actionTitle != other.actionTitle) return false

        return true
    }

    /**
     * Uses the same two fields as equals, which keeps equal models in the same hash bucket.
     */
    override fun hashCode() = descriptionText.hashCode() * 31 + actionTitle.hashCode()

    override fun toString() = StringBuilder("GiftPurchaseConfirmationErrorUiModel")
            .append("(descriptionText=").append(descriptionText)
            .append(", actionTitle=").append(actionTitle)
            .append(")")
            .toString()
}
