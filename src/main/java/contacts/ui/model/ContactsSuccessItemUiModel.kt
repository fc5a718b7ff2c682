/*
 * Holds what a contact list item shows, plus its whitelist click handler. An item built through
 * the secondary constructor gets the given action. An item built through the primary constructor
 * alone keeps the no-op EmptyWhitelistAction.
 */
package contacts.ui.model

import android.net.Uri

data class ContactsSuccessItemUiModel(
        val nameText: String,
        val photoThumbnailUri: Uri?,
        val progressBarVisibility: Int,
        val whitelistButtonVisiblity: Int,
        val whitelistButtonImageResource: Int
) : ContactsUiModel() {

    // Declared outside the primary constructor so it is left out of equals, hashCode and toString
    var whitelistAction: () -> Unit = EmptyWhitelistAction

    constructor(
            nameText: String,
            photoThumbnailUri: Uri?,
            progressBarVisibility: Int,
            whitelistButtonVisiblity: Int,
            whitelistButtonImageResource: Int,
            whitelistAction: () -> Unit
    ) : this(
            nameText,
            photoThumbnailUri,
            progressBarVisibility,
            whitelistButtonVisiblity,
            whitelistButtonImageResource
    ) {
        // Runs after the property's default initializer, so the passed action replaces
        // EmptyWhitelistAction.
        this.whitelistAction = whitelistAction
    }
}
