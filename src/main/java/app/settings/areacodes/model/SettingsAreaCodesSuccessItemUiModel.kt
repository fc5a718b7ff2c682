/*
 * Models one area code row. Equality covers only the text and the two visibility ints, so
 * deleteAction never affects comparisons.
 */
package app.settings.areacodes.model

data class SettingsAreaCodesSuccessItemUiModel(
        val areaCodeText: String,
        val progressBarVisibility: Int,
        val deleteButtonVisibility: Int
) : SettingsAreaCodesUiModel() {
    /**
     * Stays NoOpAction when the row is built with the primary constructor.
     */
    var deleteAction: () -> Unit = NoOpAction

    // the action is kept out of equals, hashCode and toString
    constructor(areaCodeText: String, progressBarVisibility: Int, deleteButtonVisibility: Int,
                deleteAction: () -> Unit) : this(areaCodeText, progressBarVisibility, deleteButtonVisibility) {
        this.deleteAction = deleteAction
    }
}
