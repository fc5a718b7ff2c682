/*
 * UI model for an error row. Equality and hashing use only the description text, so items that
 * differ only in retry action compare equal.
 */
package blacklist.search.model

/**
 * Class to represent an error item in the UI
 */
data class BlacklistErrorItemUiModel(val descriptionText: String): BlacklistUiModel() {

    /**
     * Stays NoOpAction when the one-argument constructor is used.
     */
    var retryAction: () -> Unit = NoOpAction

    constructor(descriptionText: String,
                retryAction: () -> Unit) : this(descriptionText) {
        this.retryAction = retryAction
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BlacklistErrorItemUiModel) {
            return false
        }

        if (descriptionText != other.descriptionText) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return descriptionText.hashCode()
    }
}
