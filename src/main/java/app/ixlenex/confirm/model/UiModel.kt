/*
 * Sealed root of the confirmation screen's models, so each subtype is declared in this package.
 */
package app.ixlenex.confirm.model

sealed class UiModel
