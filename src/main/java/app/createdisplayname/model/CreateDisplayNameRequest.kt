package app.createdisplayname.model

/**
 * Both fields are nullable, so callers must handle a missing name or confirmation.
 */
data class CreateDisplayNameRequest(
    val displayName: String?,
    val confirmDisplayName: String?
)
