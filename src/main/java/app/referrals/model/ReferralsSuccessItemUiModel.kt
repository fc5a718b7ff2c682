/*
 * A per-contact list item holding display values and a mutable invite callback. Equality, the hash
 * and toString cover all five display fields but never inviteAction, so items that differ only in
 * their callback are treated as the same.
 */
package app.referrals.model

import android.net.Uri

class ReferralsSuccessItemUiModel(
    @JvmField
    val displayNameText: String,
    @JvmField
    val photoThumbnailUri: Uri?,
    @JvmField
    val progressBarVisibility: Int,
    @JvmField
    val itemAlpha: Float,
    @JvmField
    val inviteButtonEnabled: Boolean,
    @JvmField
    var inviteAction: Function0<Unit>) : ReferralsUiModel() {
    /**
     * Fields are combined in the same order that equals checks them, each step multiplying the
     * running result by 31.
     */
    override fun hashCode(): Int {
        var result = displayNameText.hashCode()
        // A null thumbnail adds 0.
        result = 31 * result + (photoThumbnailUri?.hashCode() ?: 0)
        result = 31 * result + progressBarVisibility
        result = 31 * result + itemAlpha.hashCode()
        // The button flag adds 1 when enabled and 0 when not.
        result = 31 * result + if (inviteButtonEnabled) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralsSuccessItemUiModel) return false
        if (displayNameText != other.displayNameText) return false
        if (photoThumbnailUri != other.photoThumbnailUri) return false
        if (progressBarVisibility != other.progressBarVisibility) return false
        // Alpha is compared with compareTo instead of ==, so it is checked the same way as the
        // itemAlpha.hashCode() used above.
        if (itemAlpha.compareTo(other.itemAlpha) != 0) return false
        if (inviteButtonEnabled != other.inviteButtonEnabled) return false
        return true
    }

    override fun toString(): String {
        return "ReferralsSuccessItemUiModel(" +
                "displayNameText=$displayNameText, " +
                "photoThumbnailUri=$photoThumbnailUri, " +
                "progressBarVisibility=$progressBarVisibility, " +
                "itemAlpha=$itemAlpha, inviteButtonEnabled=$inviteButtonEnabled)"
    }
}
