/*
 * Replaces any error with an empty UI-model list, so a failed per-item build shows nothing instead
 * of ending uiModels.
 */
package app.blacklist.viewmodel

import blacklist.search.model.BlacklistUiModel
import io.reactivex.functions.Function

object EmptyListOnError : Function<Throwable, List<BlacklistUiModel>> {

    override fun apply(error: Throwable): List<BlacklistUiModel> = emptyList()
}
