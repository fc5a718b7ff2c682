/*
 * Wraps the built error item in a one-element list, so the Result.Error branch emits the same list
 * type as the other branches.
 */
package app.mapping.store

import app.ui.search.whitelist.model.WhitelistItemUiModel
import io.reactivex.functions.Function

object WhitelistItemToListMapper : Function<WhitelistItemUiModel, List<WhitelistItemUiModel>> {

    override fun apply(t: WhitelistItemUiModel): List<WhitelistItemUiModel> {
        return listOf(t)
    }
}
