/*
 * Holds one invitation entry's identity, display data, and processing and blocked flags.
 */
package app.invitation

data class InvitationDataModel(
    val id: String,
    val name: String,
    val photoThumbnail: String?,
    val processing: Boolean,
    val blocked: Boolean
)
