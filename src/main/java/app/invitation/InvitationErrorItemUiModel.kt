package app.invitation

data class InvitationErrorItemUiModel(val errorMessageText: String) : InvitationItemUiModel() {
    // Kept out of the primary constructor so it is not part of equals, hashCode or toString
    var retryAction: () -> Unit = NoOpUnitAction

    /**
     * Sets the callback after construction; errors differing only in retryAction still compare
     * equal.
     */
    constructor(errorMessageText: String, retryAction: () -> Unit) : this(errorMessageText) {
        this.retryAction = retryAction
    }
}
