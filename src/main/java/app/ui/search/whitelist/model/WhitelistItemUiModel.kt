/*
 * Sealed root of the whitelist item models, so a when over its subclasses can be exhaustive.
 */
package app.ui.search.whitelist.model

sealed class WhitelistItemUiModel
