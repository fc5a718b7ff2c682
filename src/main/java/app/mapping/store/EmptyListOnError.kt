/*
 * Error fallback that replaces any throwable with an empty item list, so the Single succeeds
 * instead of failing.
 */
package app.mapping.store

import app.ui.search.whitelist.model.WhitelistItemUiModel
import io.reactivex.functions.Function

object EmptyListOnError : Function<Throwable, List<WhitelistItemUiModel>> {
    override fun apply(t: Throwable): List<WhitelistItemUiModel> {
        return emptyList()
    }
}
