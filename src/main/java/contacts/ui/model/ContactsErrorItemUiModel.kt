package contacts.ui.model

data class ContactsErrorItemUiModel(
        val descriptionText: String
) : ContactsUiModel() {

    // Declared outside the primary constructor so it is left out of equals, hashCode and toString
    var retryAction: () -> Unit = EmptyRetryAction

    /**
     * Rows with equal text compare equal whatever their retry action. copy() resets it to
     * EmptyRetryAction.
     */
    constructor(
            descriptionText: String,
            retryAction: () -> Unit
    ) : this(descriptionText) {
        this.retryAction = retryAction
    }
}
