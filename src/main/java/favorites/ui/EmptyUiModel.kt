/*
 * Singleton UiModel variant that carries no data.
 */
package favorites.ui

object EmptyUiModel : UiModel()
