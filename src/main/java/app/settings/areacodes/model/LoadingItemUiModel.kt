/*
 * A stateless singleton case of the sealed UI model, so every reference is the same instance.
 */
package app.settings.areacodes.model

object LoadingItemUiModel : SettingsAreaCodesUiModel()
