package app.createdisplayname.model

/**
 * Both fields are nullable, so callers must handle a missing name or confirmation.
 */
data class CreateDisplayNameRequest(
    val displayName: String?,
    val confirmDisplayName: String?
) {

    /**
     * The name to validate and save; a missing name reads as blank, so it fails the blank check.
     */
    val name: String get() = displayName.orEmpty()

    /**
     * The confirmation compared with [name]; a missing one reads as blank.
     */
    val confirm: String get() = confirmDisplayName.orEmpty()
}

