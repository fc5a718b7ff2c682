/*
 * Error state of the sealed UI model, which adds a description text and a retry callback.
 */
package app.zallefen.model

data class ZalleFenErrorUiModel(override val loadingLayoutVisibility: Int, override val errorLayoutVisibility: Int, override val mainLayoutVisibility: Int, val descriptionText: String) : ZalleFenUiModel(loadingLayoutVisibility, errorLayoutVisibility, mainLayoutVisibility) {
    constructor(
        loadingLayoutVisibility: Int,
        errorLayoutVisibility: Int,
        mainLayoutVisibility: Int,
        descriptionText: String,
        retryAction: () -> Unit,
    ) : this(loadingLayoutVisibility, errorLayoutVisibility, mainLayoutVisibility, descriptionText) {
        // Only this constructor sets the callback. The primary constructor and copy() leave it as
        // NoOpAction.
        this.retryAction = retryAction
    }

    // Not part of equals/hashCode/toString
    var retryAction: () -> Unit = NoOpAction
}
