/*
 * Holds a redeem button's text and enabled flag, compared by value.
 */
package app.ixlenex.redeem.model

class RedeemButtonUiModel(
    val buttonText: String,
    val enabled: Boolean
) {
    /**
     * Equal only to an object of exactly this class with the same text and enabled flag, so
     * subclasses never match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return when {
            javaClass != other?.javaClass -> false

            else -> {
                other as RedeemButtonUiModel

                when {
                    buttonText != other.buttonText -> false
                    else -> enabled == other.enabled
                }
            }
        }
    }

    /**
     * Matches equals: the text hash times 31, plus 1 when enabled, so the same text enabled and
     * disabled hashes one apart.
     */
    override fun hashCode(): Int = 31 * buttonText.hashCode() + if (enabled) 1 else 0

    override fun toString(): String {
        // The printed name differs from the class name, so logs show
        // GyftPurchaseAmountRedeemButtonUiModel.
        return StringBuilder("GyftPurchaseAmountRedeemButtonUiModel(text=")
            .append(buttonText).append(", isEnabled=")
            .append(enabled).append(')')
            .toString()
    }

}
