/*
 * The single UiModel value that carries no content at all.
 */
package app.ixlenex.confirm.model

object EmptyUiModel : UiModel()
