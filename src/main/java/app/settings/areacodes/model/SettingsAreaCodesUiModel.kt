/*
 * Sealed base of the row models, so when-expressions over them can be exhaustive.
 */
package app.settings.areacodes.model

sealed class SettingsAreaCodesUiModel
