package app.ui.search.whitelist.model

import android.net.Uri

/**
 * The two visibility fields hold View constants such as VISIBLE or GONE.
 */
data class WhitelistSuccessItemUiModel(
  val nameText: String,
  val phoneText: String?,
  val photoThumbnailUri: Uri?,
  val progressBarVisibility: Int,
  val deleteButtonVisibility: Int,
) : WhitelistItemUiModel() {
  // Kept out of the primary constructor so it takes no part in equals, hashCode and toString
  var deleteAction: () -> Unit = EmptyDeleteAction

  /**
   * Attaches the delete action outside equality, so rows with the same content compare equal
   * whatever their action.
   */
  constructor(
    nameText: String,
    phoneText: String?,
    photoThumbnailUri: Uri?,
    progressBarVisibility: Int,
    deleteButtonVisibility: Int,
    deleteAction: () -> Unit
  ) : this(nameText, phoneText, photoThumbnailUri, progressBarVisibility, deleteButtonVisibility) {
    this.deleteAction = deleteAction
  }
}
