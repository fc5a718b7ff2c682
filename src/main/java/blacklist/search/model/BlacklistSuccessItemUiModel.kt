/*
 * UI model for one blacklisted-number row. The delete action sits outside the primary constructor,
 * so the data class's generated members leave it out. The hand-written equals and hashCode compare
 * only the five displayed values.
 */
package blacklist.search.model

import android.net.Uri

/**
 * Class to represent a successfully blacklisted item in the UI
 */
data class BlacklistSuccessItemUiModel(val nameText: String,
                                       val phoneText: String?,
                                       val photoThumbnailUri: Uri?,
                                       val progressBarVisibility: Int,
                                       val deleteButtonVisibility: Int): BlacklistUiModel() {

    /**
     * Stays EmptyAction when the five-argument constructor is used, so invoking it does nothing.
     */
    var deleteAction: () -> Unit = EmptyAction

    constructor(nameText: String,
                phoneText: String?,
                photoThumbnailUri: Uri?,
                progressBarVisibility: Int,
                deleteButtonVisibility: Int,
                deleteAction: () -> Unit) : this(nameText,
            phoneText,
            photoThumbnailUri,
            progressBarVisibility,
            deleteButtonVisibility) {
        this.deleteAction = deleteAction
    }

    /**
     * Identity matches at once; otherwise every displayed field must be equal, checked one by one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is BlacklistSuccessItemUiModel) {
            return false
        }

        if (nameText != other.nameText) {
            return false
        }

        if (phoneText != other.phoneText) {
            return false
        }

        if (photoThumbnailUri != other.photoThumbnailUri) {
            return false
        }

        if (progressBarVisibility != other.progressBarVisibility) {
            return false
        }

        if (deleteButtonVisibility != other.deleteButtonVisibility) {
            return false
        }

        return true
    }

    /**
     * Multiplies by 31 per field to match equals; a null phone text or URI adds 0, so rows
     * differing only in delete action share a hash code.
     */
    override fun hashCode(): Int {
        var code = nameText.hashCode()
        code = 31 * code + (phoneText?.hashCode() ?: 0)
        code = 31 * code + (photoThumbnailUri?.hashCode() ?: 0)
        code = 31 * code + progressBarVisibility.hashCode()
        code = 31 * code + deleteButtonVisibility.hashCode()

        return code
    }
}
