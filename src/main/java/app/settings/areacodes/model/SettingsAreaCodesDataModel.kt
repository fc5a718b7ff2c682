/*
 * Pairs an area code string with a processing flag, and data class equality compares both.
 */
package app.settings.areacodes.model

data class SettingsAreaCodesDataModel(
        val code: String,
        val processing: Boolean
)
