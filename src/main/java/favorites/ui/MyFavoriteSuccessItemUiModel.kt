/*
 * Item UI model; the secondary constructor sets cancelAction, and otherwise it stays NoOpAction.
 */
package favorites.ui

data class MyFavoriteSuccessItemUiModel(
    val displayNameText: String
) : UiModel() {
    // Not part of equals/hashCode/toString
    var cancelAction: () -> Unit = NoOpAction

    constructor(displayNameText: String, cancelAction: () -> Unit) : this(displayNameText) {
        this.cancelAction = cancelAction
    }
}
