/*
 * Wraps one item UI model in a one-element list, so a single error item can stand in for a whole
 * list.
 */
package app.mapping.store

import app.ui.search.whitelist.model.WhitelistItemUiModel
import io.reactivex.functions.Function

object UiModelToListMapper : Function<WhitelistItemUiModel, List<WhitelistItemUiModel>> {

    override fun apply(t: WhitelistItemUiModel): List<WhitelistItemUiModel> {
        return listOf(t)
    }
}
