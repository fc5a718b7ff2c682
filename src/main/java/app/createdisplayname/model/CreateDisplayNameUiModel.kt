/*
 * Visibility values for the loading and success view groups.
 */
package app.createdisplayname.model

data class CreateDisplayNameUiModel(
    val loadingGroupVisibility: Int,
    val successGroupVisibility: Int
)
