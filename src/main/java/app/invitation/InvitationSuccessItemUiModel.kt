package app.invitation

import android.net.Uri

data class InvitationSuccessItemUiModel(
    val displayNameText: String,
    val photoThumbnailUri: Uri?,
    val progressBarVisibility: Int,
    val itemAlpha: Float,
    val inviteButtonEnabled: Boolean
) : InvitationItemUiModel() {
    // Kept out of the primary constructor so it is not part of equals, hashCode or toString
    var inviteAction: () -> Unit = NoOpUnitAction2

    /**
     * Sets inviteAction after the primary constructor runs; two items differing only in this
     * callback still compare equal and hash alike.
     */
    constructor(
        displayNameText: String,
        photoThumbnailUri: Uri?,
        progressBarVisibility: Int,
        itemAlpha: Float,
        inviteButtonEnabled: Boolean,
        inviteAction: () -> Unit
    ) : this(displayNameText, photoThumbnailUri, progressBarVisibility, itemAlpha, inviteButtonEnabled) {
        this.inviteAction = inviteAction
    }
}
