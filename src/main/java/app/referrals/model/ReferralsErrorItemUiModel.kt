/*
 * An error list item holding a message text and a retry callback. The callback is mutable and is
 * left out of equality, the hash and toString.
 */
package app.referrals.model

class ReferralsErrorItemUiModel(
    @JvmField
    val errorMessageText: String,
    @JvmField var retryAction: Function0<Unit>) : ReferralsUiModel() {
    /**
     * The hash uses only the message, which matches equals, so two items with the same text and
     * different callbacks are equal.
     */
    override fun hashCode(): Int {
        var result = errorMessageText.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralsErrorItemUiModel) return false
        if (errorMessageText != other.errorMessageText) return false
        return true
    }

    override fun toString(): String = "ReferralsErrorItemUiModel(errorMessageText=$errorMessageText)"
}
