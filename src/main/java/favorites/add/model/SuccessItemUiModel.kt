/*
 * Display state for one successful list row, built by SuccessItemSingle; its invite callback lives
 * outside the primary constructor.
 */
package favorites.add.model

import android.net.Uri

data class SuccessItemUiModel(
    val displayNameText: String,
    val inviteButtonAlpha: Float,
    val inviteButtonEnabled: Boolean,
    val progressBarVisibility: Int,
    val photoThumbnailUri: Uri?
) : UiModel() {

    // Not part of equals/hashCode/toString
    var inviteAction: () -> Unit = {}

    /**
     * This constructor sets the callback after the primary one runs, so rows that differ only in
     * their action still compare equal.
     */
    constructor(
        displayNameText: String,
        inviteButtonAlpha: Float,
        inviteButtonEnabled: Boolean,
        progressBarVisibility: Int,
        photoThumbnailUri: Uri?,
        inviteAction: () -> Unit
    ) : this(displayNameText, inviteButtonAlpha, inviteButtonEnabled, progressBarVisibility, photoThumbnailUri) {
        this.inviteAction = inviteAction
    }
}
