package app.settings.areacodes.model

data class SettingsAreaCodesErrorItemUiModel(
        val descriptionText: String
) : SettingsAreaCodesUiModel() {
    /**
     * Defaults to ReturnUnitAction, so invoking it on a model built without an action does
     * nothing.
     */
    var retryAction: () -> Unit = ReturnUnitAction

    // the action is kept out of equals, hashCode and toString
    constructor(descriptionText: String, retryAction: () -> Unit) : this(descriptionText) {
        this.retryAction = retryAction
    }
}
