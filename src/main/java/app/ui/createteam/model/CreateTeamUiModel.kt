/*
 * Create-team screen state; progress visibility is an Android View constant.
 */
package app.ui.createteam.model

data class CreateTeamUiModel(
        val teamNameEditTextEnabled: Boolean,
        val progressBarVisibility: Int,
        val createTeamButtonEnabled: Boolean
)
