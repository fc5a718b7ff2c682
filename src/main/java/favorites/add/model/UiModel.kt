/*
 * Sealed root for list row display models, such as SuccessItemUiModel.
 */
package favorites.add.model

sealed class UiModel
