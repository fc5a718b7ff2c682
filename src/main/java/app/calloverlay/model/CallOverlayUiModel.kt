package app.calloverlay.model

import android.net.Uri

/**
 * Model of the call overlay screen
 */
data class CallOverlayUiModel(
    val photoThumbnailUri: Uri?,
    val callerText: String,
    val detectionStatusText: String
) {
    // not part of equals, hashCode or toString
    var reportAction: () -> Unit = EmptyUnitAction

    constructor(
        photoThumbnailUri: Uri?,
        callerText: String,
        detectionStatusText: String,
        reportAction: () -> Unit
    ) : this(photoThumbnailUri, callerText, detectionStatusText) {
        // Set after the primary constructor, so models differing only in their action still
        // compare equal.
        this.reportAction = reportAction
    }
}
