/*
 * Stateless singleton item of the sealed whitelist item type, carrying no data.
 */
package app.ui.search.whitelist.model

object LoadingItemUiModel : WhitelistItemUiModel()
